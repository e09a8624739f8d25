/*
 * Reads the int extra user_key_type into LoginActivity.type, using the field's current value as
 * the default. A missing extra therefore keeps 0, which equals TYPE_LOGIN.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("user_key_type", substitute.type);
  }
}
