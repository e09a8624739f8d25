/*
 * Declares the view role for setting a code, which exposes its Activity plus the phone, code and
 * login phone text; the model role adds nothing to IModel.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SetCodeContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      Activity getActivity();

      String getPhoneText();

      String getCodeText();

      String getLoginPhone();
  }
  
  interface Model extends IModel {

  }
}
