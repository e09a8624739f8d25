/*
 * Sets CustomerTagFragment's info from the Serializable under "DATA" in its arguments during
 * ARouter injection, and logs an error when the result is null because the field is marked
 * required. Arguments must exist, since getArguments() is dereferenced unchecked.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.ClientClueInfo;

public class CustomerTagFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerTagFragment substitute = (CustomerTagFragment)target;
    substitute.info = (ClientClueInfo) substitute.getArguments().getSerializable("DATA");
    if (null == substitute.info) {
      Log.e("ARouter::", "The field 'info' is null, in class '" + CustomerTagFragment.class.getName() + "!");
    }
  }
}
