/*
 * Reads the "hotId" int extra and the "Name" string extra from the launching Intent into
 * QuestionsAnswersActivity when inject is given that activity.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionsAnswersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionsAnswersActivity substitute = (QuestionsAnswersActivity)target;
    // When the extra is missing, getIntExtra falls back to hotId's current value, which is 0 for a
    // fresh field.
    substitute.hotId = substitute.getIntent().getIntExtra("hotId", substitute.hotId);
    substitute.name = substitute.getIntent().getStringExtra("Name");
  }
}
