/*
 * Fills AppManageActivity's params field by reading the "DATA" string extra from the activity's
 * intent and parsing it into an AppManageParams with ARouter's SerializationService. When no such
 * service can be obtained, it only logs an error and leaves params as it was.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.module_connector.mvp.model.entity.AppManageParams;

public class AppManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in this field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppManageActivity substitute = (AppManageActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type AppManageParams, so the parser
      // knows which class to build from the JSON text.
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<AppManageParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'AppManageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
