/*
 * Copies the launching Intent's "title" string extra into MeReplyQuestionActivity.title, null when
 * the extra is absent; inject casts its argument, so it must be given that activity.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeReplyQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeReplyQuestionActivity substitute = (MeReplyQuestionActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
