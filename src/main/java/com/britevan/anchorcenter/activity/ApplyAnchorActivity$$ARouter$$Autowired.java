/*
 * Fills ApplyAnchorActivity's fields from its intent. When "operationType" is absent it falls back
 * to the field's current value, so its declared default survives, while a missing "title" becomes
 * null. The cast requires the target to be that activity.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyAnchorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyAnchorActivity substitute = (ApplyAnchorActivity)target;
    substitute.mOperationType = substitute.getIntent().getIntExtra("operationType", substitute.mOperationType);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
