/*
 * Fills WriteArticleActivity.articleParams from the launching intent by parsing its "DATA" string
 * extra into a WriteArticleParams through the router's SerializationService. Without a registered
 * service the field is not set and an error is logged.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.WriteArticleParams;

public class WriteArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on each inject call rather than reused from an earlier target.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WriteArticleActivity substitute = (WriteArticleActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the generic type for the parser; a missing "DATA" extra
      // gives null to parse.
      substitute.articleParams = (com.elberix.commonservice.connector.entity.WriteArticleParams) serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<com.elberix.commonservice.connector.entity.WriteArticleParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'articleParams' in class 'WriteArticleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
