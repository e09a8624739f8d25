/*
 * Fills ClueClientEditActivity.data from the Intent that launched it. inject looks up ARouter's
 * SerializationService and parses the "DATA" string extra into a RouterUserId, using an anonymous
 * TypeWrapper subclass to carry the full type.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClueClientEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClueClientEditActivity substitute = (ClueClientEditActivity)target;
    if (null != serializationService) {
      substitute.data = (com.elberix.commonservice.radar.entity.RouterUserId) serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<com.elberix.commonservice.radar.entity.RouterUserId>(){}.getType());
    } else {
      // Without a serialization service, data stays unset and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ClueClientEditActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
