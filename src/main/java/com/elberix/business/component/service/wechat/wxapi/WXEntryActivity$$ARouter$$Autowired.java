/*
 * Fills WXEntryActivity's share field by deserializing the intent's string extra into a ShareModel
 * through ARouter's SerializationService, and logs an error instead when no such service is
 * registered.
 */
package com.elberix.business.component.service.wechat.wxapi;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.wechat.bean.ShareModel;

public class WXEntryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WXEntryActivity substitute = (WXEntryActivity)target;
    if (null != serializationService) {
      // The extra holds a serialized string, and the anonymous TypeWrapper subclass keeps
      // ShareModel's generic type so the service knows what to build.
      substitute.share = serializationService.parseObject(substitute.getIntent().getStringExtra("wechat_key_share_model"), new TypeWrapper<ShareModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'share' in class 'WXEntryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
