/*
 * During ARouter injection, reads the serializable extra "im_key_user_info" from FormActivity's
 * launching intent and stores it in the activity's imUserInfo field.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonsdk.dao.JTImUserInfo;

public class FormActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a FormActivity causes a ClassCastException.
    FormActivity substitute = (FormActivity)target;
    // If the extra is missing, imUserInfo becomes null.
    substitute.imUserInfo = (JTImUserInfo)substitute.getIntent().getSerializableExtra("im_key_user_info");
  }
}
