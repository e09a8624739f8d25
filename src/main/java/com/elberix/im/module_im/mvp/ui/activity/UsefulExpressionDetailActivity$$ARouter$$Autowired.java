/*
 * Fills UsefulExpressionDetailActivity's expression field from the Parcelable "DATA" extra of its
 * launching Intent. It runs when the activity calls ARouter inject, and a missing extra leaves the
 * field null.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.im.entity.chat.EditableUsefulExpression;

public class UsefulExpressionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UsefulExpressionDetailActivity substitute = (UsefulExpressionDetailActivity)target;
    // The cast requires the extra to be an EditableUsefulExpression; any other Parcelable type
    // throws ClassCastException.
    substitute.expression = (EditableUsefulExpression) substitute.getIntent().getParcelableExtra("DATA");
  }
}
