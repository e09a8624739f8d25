/*
 * Fills VerifyCodeActivity.phoneNum from the launching intent's "user_key_phone" extra when
 * ARouter injects the activity, as its initData does.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyCodeActivity substitute = (VerifyCodeActivity)target;
    // With no such extra, getStringExtra gives null and phoneNum stays null.
    substitute.phoneNum = substitute.getIntent().getStringExtra("user_key_phone");
  }
}
