/*
 * Fills TuiTaskDetailActivity.params from the launching intent by handing its "DATA" string extra
 * to the router's SerializationService, which parses it into a TuiTaskParams. If no such service
 * is registered, the field is left as it was and an error is logged instead.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.TuiTaskParams;

public class TuiTaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, not kept from an earlier target.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TuiTaskDetailActivity substitute = (TuiTaskDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime for the
      // parser; getStringExtra yields null when no "DATA" extra was sent.
      substitute.params = (com.elberix.commonservice.connector.entity.TuiTaskParams) serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<com.elberix.commonservice.connector.entity.TuiTaskParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'TuiTaskDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
