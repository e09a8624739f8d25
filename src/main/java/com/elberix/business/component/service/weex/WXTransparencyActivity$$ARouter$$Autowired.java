/*
 * Fills the params field of WXTransparencyActivity from its launching intent. inject looks up a
 * SerializationService through ARouter and deserializes the string extra under "DATA" into a
 * WXPageParams. If no such service is registered, it only logs an error and leaves params as it
 * was, so the activity has to cope with a null params.
 */
package com.elberix.business.component.service.weex;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.jtcommonui.weex.WXPageParams;

public class WXTransparencyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WXTransparencyActivity substitute = (WXTransparencyActivity)target;
    if (null != serializationService) {
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<WXPageParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WXTransparencyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
