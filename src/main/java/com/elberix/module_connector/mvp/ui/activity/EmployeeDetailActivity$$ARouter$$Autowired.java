/*
 * Fills EmployeeDetailActivity.params from the launching intent. inject looks up the router's
 * SerializationService and, if one is registered, parses the JSON string stored under the "DATA"
 * extra into an EmployeeParams. Without that service the field is left unchanged and only an error
 * is logged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.EmployeeParams;

public class EmployeeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than reused from an earlier one.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmployeeDetailActivity substitute = (EmployeeDetailActivity)target;
    if (null != serializationService) {
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<EmployeeParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'EmployeeDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
