/*
 * Fills RemindTimeActivity.params from the intent that launched it. On each inject it fetches a
 * SerializationService from the router and parses the "DATA" string extra as RemindTimeParams. If
 * no such service is registered, it only logs an error and leaves params unset, and the activity
 * then sees params as null.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.module_connector.mvp.model.entity.RemindTimeParams;

public class RemindTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemindTimeActivity substitute = (RemindTimeActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type RemindTimeParams, so the service
      // knows what to deserialize into.
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<RemindTimeParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'RemindTimeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
