/*
 * Copies the int extra operationType from TagActivity's launch Intent into mOperationType each
 * time inject runs.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagActivity substitute = (TagActivity)target;
    // When the extra is missing, mOperationType keeps the value it already had.
    substitute.mOperationType = substitute.getIntent().getIntExtra("operationType", substitute.mOperationType);
  }
}
