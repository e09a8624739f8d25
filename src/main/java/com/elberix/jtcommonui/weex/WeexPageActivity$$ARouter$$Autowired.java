/*
 * Fills WeexPageActivity.params from the intent's "DATA" string extra. It asks ARouter for a
 * SerializationService and uses it to turn that string into a WXPageParams. Without such a service
 * the field stays untouched and only an error is logged.
 */
package com.elberix.jtcommonui.weex;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeexPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached beforehand.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeexPageActivity substitute = (WeexPageActivity)target;
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass keeps the generic type WXPageParams available at
      // runtime for the parser.
      substitute.params = (WXPageParams) serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<WXPageParams>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WeexPageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
