/*
 * Fills the activity's route parameter from the launching intent. It looks up a JSON serialization
 * service through the router and, if one is registered, parses the intent's "DATA" string extra
 * into a HandoverParams object on the target. When no service is registered it only logs an error,
 * so the field keeps whatever value it already had.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.HandoverParams;

public class WorkHandoverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every call and cached in the field. The lookup yields null
    // when no SerializationService implementation is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkHandoverActivity substitute = (WorkHandoverActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type, so the parser knows to
      // build a HandoverParams.
      substitute.handoverParams = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<HandoverParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'handoverParams' in class 'WorkHandoverActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
