/*
 * When inject is called, copies the user_key_phone string extra from the launching intent into
 * ResetPasswordActivity.phone.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPasswordActivity substitute = (ResetPasswordActivity)target;
    // getStringExtra returns null if the caller omitted the extra, so phone can be null.
    substitute.phone = substitute.getIntent().getStringExtra("user_key_phone");
  }
}
