/*
 * Declares the view and model roles for the phone step of login. The view reports the phone text
 * and toggles the right-hand icon and the next button. The model requests an SMS code and gets
 * back a JTResp that carries no data.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;

import io.reactivex.Observable;

public interface LoginContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    //显示提示框
    void showToast(String msg);

    Activity getActivity();

    String getPhoneText();

    void showRightIcon(boolean isShow);

    void nextBtnEnable(boolean enable);
  }
  
  interface Model extends IModel {
    Observable<JTResp<Void>> sendSms(String phone);

  }
}
