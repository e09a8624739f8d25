/*
 * Fills VerifyPhoneActivity's phone field from the launching Intent when
 * ARouter.getInstance().inject is called on the activity, as initData does before it reads phone.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyPhoneActivity substitute = (VerifyPhoneActivity)target;
    // The key matches the @Autowired name on the field, and getStringExtra yields null when the
    // extra is absent, which initData treats as no preset number.
    substitute.phone = substitute.getIntent().getStringExtra("user_key_phone");
  }
}
