/*
 * Sets a ShareProductActivity's `data` by parsing the Intent's "DATA" string extra as a
 * ShareProductEntity. The parsing is done by the SerializationService that ARouter resolves.
 * Without that service, the field keeps its previous value and only an error is logged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;

public class ShareProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched again on every injection, not cached between calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareProductActivity substitute = (ShareProductActivity)target;
    if (null != serializationService) {
      // The TypeWrapper anonymous subclass preserves the generic ShareProductEntity type for the
      // parser.
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<ShareProductEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ShareProductActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
