/*
 * Fills NameActivity's public fields from its launch intent. operationType and TYPE are int extras
 * that keep their current values when absent. name comes from the string extra editOther, and
 * mAnchorModel from the parcelable AnchorAuthModel; both become null when their extra is missing.
 * The router's serialization service is also fetched.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;

public class NameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NameActivity substitute = (NameActivity)target;
    substitute.operationType = substitute.getIntent().getIntExtra("operationType", substitute.operationType);
    substitute.TYPE = substitute.getIntent().getIntExtra("TYPE", substitute.TYPE);
    substitute.name = substitute.getIntent().getStringExtra("editOther");
    substitute.mAnchorModel = (AnchorAuthVO)substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
