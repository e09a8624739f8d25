/*
 * Fills FollowUpClientActivity.data from the launching Intent. inject looks up a
 * SerializationService through ARouter, and if one exists it parses the "DATA" string extra into a
 * UserInfoData. If there is no service, the field is left as it was and only an error is logged.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.UserInfoData;

public class FollowUpClientActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowUpClientActivity substitute = (FollowUpClientActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic UserInfoData type, so parseObject
      // knows which class to build from the extra.
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("DATA"), new TypeWrapper<UserInfoData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'FollowUpClientActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
