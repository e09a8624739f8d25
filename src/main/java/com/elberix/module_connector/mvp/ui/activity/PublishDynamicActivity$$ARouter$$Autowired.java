/*
 * Fills the activity's params field from the intent's "DATA" string extra, which is parsed into a
 * DynamicParams through the SerializationService found via ARouter. When no such service is
 * available, params is left untouched and an error is logged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.module_connector.mvp.model.entity.DynamicParams;

public class PublishDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishDynamicActivity substitute = (PublishDynamicActivity)target;
    // The service is looked up again on each inject call, so its absence is checked at every
    // injection.
    if (null != serializationService) {
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<DynamicParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'PublishDynamicActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
