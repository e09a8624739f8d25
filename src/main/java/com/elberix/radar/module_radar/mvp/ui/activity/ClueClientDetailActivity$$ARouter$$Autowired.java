/*
 * Fills ClueClientDetailActivity's data field from the intent that opened it. inject looks up
 * ARouter's SerializationService, reads the string extra stored under the key DATA, and parses it
 * into a RouterUserId; the TypeWrapper subclass keeps the full generic type for the parser. When
 * no SerializationService is registered, data is left untouched and only an error line is logged.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClueClientDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClueClientDetailActivity substitute = (ClueClientDetailActivity)target;
    if (null != serializationService) {
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.elberix.commonservice.radar.entity.RouterUserId>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ClueClientDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
