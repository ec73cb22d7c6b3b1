/*
 * Copies three launch extras from a PerprofileActivity's Intent into its public fields through
 * ARouter's ISyringe inject hook.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;

public class PerprofileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PerprofileActivity, or this cast throws ClassCastException.
    PerprofileActivity substitute = (PerprofileActivity)target;
    // The current field value serves as the default, so a missing extra leaves operationType at 0.
    substitute.operationType = substitute.getIntent().getIntExtra("operationType", substitute.operationType);
    // Missing extras give null here, so name and mAnchorModel are overwritten with null.
    substitute.name = substitute.getIntent().getStringExtra("editPersonal");
    substitute.mAnchorModel = (AnchorAuthVO)substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
