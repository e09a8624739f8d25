/*
 * Fills the fragment's articleParams field from its arguments. inject looks up a
 * SerializationService through ARouter, then parses the string stored under "write_article_params"
 * into a WriteArticleParams. Without that service the field stays unset and an error is logged
 * instead.
 */
package com.elberix.business.component.service.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.WriteArticleParams;

public class WriteArticleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WriteArticleFragment substitute = (WriteArticleFragment)target;
    if (null != serializationService) {
      substitute.articleParams = serializationService.parseObject(substitute.getArguments().getString("write_article_params"), new TypeWrapper<WriteArticleParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'articleParams' in class 'WriteArticleFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
