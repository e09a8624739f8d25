/*
 * Declares the view and model roles for verifying a phone. The view shows code tips and supplies
 * its Activity, phone and code text. The model sends an SMS and reports a plain Boolean rather
 * than a JTResp.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VerifyPhoneContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void updateCodeTips(String codeTips, boolean inputStatus);

      Activity getActivity();

      String getPhoneText();

      String getCodeText();
  }
  
  interface Model extends IModel {
      Observable<Boolean> sendSms(String phone);
  }
}
