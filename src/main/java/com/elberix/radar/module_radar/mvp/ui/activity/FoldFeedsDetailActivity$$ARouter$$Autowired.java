/*
 * Fills FoldFeedsDetailActivity's session field from its launch intent for ARouter. inject looks
 * up a SerializationService, reads the "DATA" string extra and parses it into a FoldFeedsSession;
 * without such a service it only logs an error and leaves session as it was.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.FoldFeedsSession;

public class FoldFeedsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call and kept in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoldFeedsDetailActivity substitute = (FoldFeedsDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the FoldFeedsSession type at run time so the
      // service knows what to parse into.
      substitute.session = (FoldFeedsSession) serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<FoldFeedsSession>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'session' in class 'FoldFeedsDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
