/*
 * Fills the editor activity's expression field from the launching intent's parcelable extra
 * "DATA", which is null when the extra is absent; that null is what later marks create mode.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;

public class UsefulExpressionEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UsefulExpressionEditorActivity substitute = (UsefulExpressionEditorActivity)target;
    substitute.expression = (UsefulExpression) substitute.getIntent().getParcelableExtra("DATA");
  }
}
