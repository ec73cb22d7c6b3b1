/*
 * Reads the int extra "isOpenFlash" from a FlashActivity's launching Intent into its isOpenFlash
 * field, keeping the field's current value when the extra is absent.
 */
package com.britevan.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlashActivity substitute = (FlashActivity)target;
    substitute.isOpenFlash = substitute.getIntent().getIntExtra("isOpenFlash", substitute.isOpenFlash);
  }
}
