/*
 * Fills ServerStopActivity.params from the launching intent: inject looks up ARouter's
 * SerializationService and uses it to parse the DATA string extra into a ServiceState.
 */
package com.elberix.radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.main.ServiceState;

public class ServerStopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServerStopActivity substitute = (ServerStopActivity)target;
    if (null != serializationService) {
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<ServiceState>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ServerStopActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
