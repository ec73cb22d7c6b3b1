/*
 * Fills EditInformationActivity's mInfoModel from the parcelable extra UserInfoDto in its launch
 * intent, and also fetches the router's serialization service. mInfoModel stays null if the extra
 * is missing, so inject must run before the activity reads it.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.model.ApiUserInfo;

public class EditInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInformationActivity substitute = (EditInformationActivity)target;
    substitute.mInfoModel = (ApiUserInfo)substitute.getIntent().getParcelableExtra("UserInfoDto");
  }
}
