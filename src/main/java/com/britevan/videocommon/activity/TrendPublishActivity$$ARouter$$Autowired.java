/*
 * Copies the launch Intent's extras into TrendPublishActivity's public fields. The "videoPath"
 * string fills both videoPath and voiceUrl. "videoTimeLong" fills both videoTime and voiceTime,
 * and each field keeps its current value when that extra is absent. mPicture is parsed from the
 * JSON string extra "pictureList" through ARouter's SerializationService. When no such service is
 * registered, only an error is logged and mPicture is left unchanged.
 */
package com.britevan.videocommon.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.videocommon.bean.PictureChooseBean;

import java.util.List;

public class TrendPublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call; null when the app registers no SerializationService,
    // which the check below handles.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendPublishActivity substitute = (TrendPublishActivity)target;
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
    substitute.voiceUrl = substitute.getIntent().getStringExtra("videoPath");
    substitute.videoTime = substitute.getIntent().getLongExtra("videoTimeLong",substitute.videoTime);
    substitute.voiceTime = substitute.getIntent().getLongExtra("videoTimeLong",substitute.voiceTime);
    if (null != serializationService) {
      substitute.mPicture = serializationService.<List<PictureChooseBean>>parseObject(substitute.getIntent().getStringExtra("pictureList"), new TypeWrapper<List<PictureChooseBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPicture' in class 'TrendPublishActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
