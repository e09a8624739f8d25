/*
 * Fills PublishTuiActivity's contentParams by parsing the JSON string stored under the "DATA"
 * intent extra. It runs when ARouter.getInstance().inject is called on the activity, using the
 * SerializationService that ARouter finds. If no such service is registered, it only logs an error
 * and leaves the field unchanged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.TuiContentParams;

public class PublishTuiActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so the field is parsed with whatever
    // instance ARouter returns at that moment.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishTuiActivity substitute = (PublishTuiActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type TuiContentParams, so the
      // parser knows which class to build from the string.
      substitute.contentParams = serializationService.<TuiContentParams>parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<TuiContentParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'contentParams' in class 'PublishTuiActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
