/*
 * Fills ClueInfoActivity's data field from the launching intent. The string extra "DATA" is parsed
 * into a UserId by whatever SerializationService ARouter can navigate to.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.UserId;

public class ClueInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. If none is registered, data keeps its
    // previous value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClueInfoActivity substitute = (ClueInfoActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass keeps the generic type, so the parser gets UserId rather than a
      // raw Object.
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<UserId>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ClueInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
