/*
 * Sets a CustomerFollowUpFragment's info field from the Serializable stored under "DATA" in its
 * arguments when ARouter injects it. The fragment must have arguments, because getArguments() is
 * dereferenced without a check.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.ClientClueInfo;

public class CustomerFollowUpFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerFollowUpFragment substitute = (CustomerFollowUpFragment)target;
    substitute.info = (ClientClueInfo) substitute.getArguments().getSerializable("DATA");
  }
}
