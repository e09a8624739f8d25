/*
 * Declares the view and model roles for resetting a password. The view gives its Activity and code
 * text, and the model answers a phone and code pair with an Observable Boolean.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResetPasswordContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    Activity getActivity();

    String getCodeText();
  }
  
  interface Model extends IModel {

    Observable<Boolean> resetPassword(String phone, String code);
  }
}
