/*
 * Fills a GoodsActivity's launch arguments from its Intent: the user info from the
 * "im_key_user_info" serializable extra and the list type from the "DATA" int extra.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonsdk.dao.JTImUserInfo;

public class GoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsActivity substitute = (GoodsActivity)target;
    substitute.imUserInfo = (JTImUserInfo) substitute.getIntent().getSerializableExtra("im_key_user_info");
    // The field's current value is the default, so without a "DATA" extra type stays 0 and the
    // activity opens the product list.
    substitute.type = substitute.getIntent().getIntExtra("DATA", substitute.type);
  }
}
