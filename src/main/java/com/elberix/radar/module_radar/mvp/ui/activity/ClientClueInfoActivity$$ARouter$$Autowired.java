/*
 * Fills ClientClueInfoActivity's userId when ARouter injects into it: inject looks up ARouter's
 * SerializationService, reads the activity intent's "DATA" string extra and parses it into a
 * UserId.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.UserId;

public class ClientClueInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClientClueInfoActivity substitute = (ClientClueInfoActivity)target;
    // Without a SerializationService nothing is parsed and userId keeps whatever value it had;
    // only an error is logged.
    if (null != serializationService) {
      substitute.userId = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<UserId>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userId' in class 'ClientClueInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
