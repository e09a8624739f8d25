/*
 * When inject is called, copies two string extras from the launching intent into SetCodeActivity:
 * user_key_phone into phone and user_key_code into initCode.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetCodeActivity substitute = (SetCodeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("user_key_phone");
    // Both values are null when the intent lacks the matching extra.
    substitute.initCode = substitute.getIntent().getStringExtra("user_key_code");
  }
}
