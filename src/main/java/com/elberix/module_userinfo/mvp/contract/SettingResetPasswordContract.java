/*
 * Declares the view and model roles for resetting a password from settings. The view only exposes
 * its Activity, and the model answers a phone and code with an Observable Boolean.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SettingResetPasswordContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      Activity getActivity();
  }
  
  interface Model extends IModel {
      Observable<Boolean> resetPassword(String phone, String codeText);
  }
}
