/*
 * Fills a ClientFormFragment's ARouter-annotated fields from its arguments Bundle: the client
 * record comes from "DATA" and the type from "KEY_TYPE", the same keys newInstance writes.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.radar.entity.ClientClueInfo;

public class ClientFormFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClientFormFragment substitute = (ClientFormFragment)target;
    // A missing DATA entry yields null. A missing KEY_TYPE entry yields 0.
    substitute.info = (ClientClueInfo)substitute.getArguments().getSerializable("DATA");
    substitute.type = substitute.getArguments().getInt("KEY_TYPE");
  }
}
