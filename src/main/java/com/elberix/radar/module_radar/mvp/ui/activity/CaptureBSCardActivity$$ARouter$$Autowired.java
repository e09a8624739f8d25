/*
 * Fills the activity's routed fields from its launching Intent: the PATH extra is read as a plain
 * string, while the DATA extra is handed to the SerializationService found through ARouter and
 * parsed into an OcrBSCard. When no such service is registered, card is left untouched and only an
 * error is logged.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.picture.bean.OcrBSCard;

public class CaptureBSCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in the field for the rest of
    // this call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaptureBSCardActivity substitute = (CaptureBSCardActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("PATH");
    if (null != serializationService) {
      substitute.card = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<OcrBSCard>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'card' in class 'CaptureBSCardActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
