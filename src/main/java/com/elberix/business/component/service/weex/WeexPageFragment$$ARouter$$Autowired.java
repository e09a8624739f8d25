/*
 * Fills WeexPageFragment's params field during ARouter injection. It parses the "DATA" argument
 * string into a WXPageParams through ARouter's SerializationService. If no such service is
 * registered, it only logs an error and leaves params unchanged.
 */
package com.elberix.business.component.service.weex;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.jtcommonui.weex.WXPageParams;

public class WeexPageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is resolved again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeexPageFragment substitute = (WeexPageFragment)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic WXPageParams type for parseObject.
      substitute.params = (WXPageParams) serializationService.parseObject(substitute.getArguments().getString("DATA"), new TypeWrapper<WXPageParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WeexPageFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
