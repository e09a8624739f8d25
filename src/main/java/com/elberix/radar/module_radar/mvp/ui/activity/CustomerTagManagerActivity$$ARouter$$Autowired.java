/*
 * Fills CustomerTagManagerActivity.data from its launching intent when ARouter's inject is called
 * for that activity. The string extra "DATA" is turned into a UserInfoData by the
 * SerializationService that ARouter finds. When there is no such service, only an error is logged
 * and data is left unassigned.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.UserInfoData;

public class CustomerTagManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerTagManagerActivity substitute = (CustomerTagManagerActivity)target;
    if (null != serializationService) {
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<UserInfoData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'CustomerTagManagerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
