/*
 * Copies the launch intent's "beans" parcelable into question and its "position" int into position
 * of a QuestionReplyActivity.
 */
package com.britevan.videocommon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.entity.QuestionDoDetail;

public class QuestionReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionReplyActivity substitute = (QuestionReplyActivity)target;
    substitute.question = (QuestionDoDetail) substitute.getIntent().getParcelableExtra("beans");
    // Passing the field as the default keeps its current value, 0 unless already set, when the
    // intent has no "position" extra.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
