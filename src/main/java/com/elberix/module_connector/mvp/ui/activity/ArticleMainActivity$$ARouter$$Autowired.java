/*
 * Fills the params field of an ArticleMainActivity from its launching intent. It looks up a
 * SerializationService through ARouter and uses it to parse the string extra "DATA" into an
 * ArticleParams. If no such service is registered, the field is left untouched and an error is
 * logged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.module_connector.mvp.model.entity.ArticleParams;

public class ArticleMainActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again on every inject call and kept only for the duration of that call.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleMainActivity substitute = (ArticleMainActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type ArticleParams, so the service
      // knows which class to build from the string.
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<ArticleParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ArticleMainActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
