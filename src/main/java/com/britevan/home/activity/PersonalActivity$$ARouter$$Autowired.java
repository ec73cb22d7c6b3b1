/*
 * Copies launch arguments from the PersonalActivity's Intent into its fields each time inject
 * runs. The target must be a PersonalActivity, since it is cast without a check.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;

public class PersonalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalActivity substitute = (PersonalActivity)target;
    // getIntExtra falls back to the field's current value, so an initializer in the activity
    // survives a launch without this extra; the string and parcelable reads below have no default
    // and leave null instead.
    substitute.operationType = substitute.getIntent().getIntExtra("operationType", substitute.operationType);
    substitute.name = substitute.getIntent().getStringExtra("editPersonal");
    substitute.mAnchorModel = (AnchorAuthVO)substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
