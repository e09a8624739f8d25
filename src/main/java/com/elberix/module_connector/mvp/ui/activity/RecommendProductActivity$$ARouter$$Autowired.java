/*
 * Fills RecommendProductActivity's params field from the launching intent. inject looks up
 * ARouter's SerializationService and parses the string extra "DATA" into a RecmdProductParams,
 * using a TypeWrapper to keep the full type. When no such service is registered, it only logs an
 * error and leaves params unchanged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.RecmdProductParams;

// Generated code. Do not modify!
public class RecommendProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendProductActivity substitute = (RecommendProductActivity)target;
    if (null != serializationService) {
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<RecmdProductParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'RecommendProductActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
