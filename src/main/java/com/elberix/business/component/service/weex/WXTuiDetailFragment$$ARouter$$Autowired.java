/*
 * Fills the params field of WXTuiDetailFragment from its arguments Bundle, not from an intent.
 * inject gets a SerializationService through ARouter and parses the "DATA" argument string into a
 * WXPageParams. Without that service it only logs an error and params keeps its previous value.
 */
package com.elberix.business.component.service.weex;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.jtcommonui.weex.WXPageParams;

public class WXTuiDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WXTuiDetailFragment substitute = (WXTuiDetailFragment)target;
    if (null != serializationService) {
      substitute.params = serializationService.parseObject(substitute.getArguments().getString("DATA"), new TypeWrapper<WXPageParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WXTuiDetailFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
