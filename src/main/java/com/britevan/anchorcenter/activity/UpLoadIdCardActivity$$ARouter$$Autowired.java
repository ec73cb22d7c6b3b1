/*
 * Fills UpLoadIdCardActivity.mAnchorModel from the parcelable extra "AnchorAuthModel" in the
 * activity's intent, leaving it null if the extra is absent. The screen sends the model back under
 * a different key, "AnchorModel".
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;

public class UpLoadIdCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpLoadIdCardActivity substitute = (UpLoadIdCardActivity)target;
    substitute.mAnchorModel = (AnchorAuthVO)substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
