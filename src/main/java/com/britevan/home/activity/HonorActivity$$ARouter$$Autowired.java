/*
 * Sets HonorActivity.userId from the long extra user_id in the launch intent. The current value is
 * the fallback, so userId stays as it is when the extra is absent. The router's serialization
 * service is also fetched.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HonorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HonorActivity substitute = (HonorActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
  }
}
