/*
 * Fills ShareCouponActivity.data by parsing the launching intent's "DATA" string extra as a
 * ShareCouponEntity. It uses the router's SerializationService, fetched again on each inject.
 * Without a registered service it only logs an error and leaves data unset. The activity's init
 * needs data to be non-null, because it reads data.couponInfo directly.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.qrcode.bean.ShareCouponEntity;

public class ShareCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareCouponActivity substitute = (ShareCouponActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type ShareCouponEntity for the
      // deserializer.
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<ShareCouponEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ShareCouponActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
