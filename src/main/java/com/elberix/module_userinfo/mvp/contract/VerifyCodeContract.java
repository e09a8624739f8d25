/*
 * Declares the view and model roles for the code verification step. The model can resend an SMS,
 * list the companies for a phone and code, log in with a company ID and query an application
 * review status, each as an Observable of JTResp. The view shows code tips and toasts and supplies
 * the phone text.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.model.TokenResp;
import com.elberix.module_userinfo.mvp.model.UserApplyRecordResp;

import io.reactivex.Observable;

import java.util.List;

public interface VerifyCodeContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void updateCodeTips(String codeTips, boolean inputStatus);

      void toast(String msg);

      Activity getActivity();
      String getPhoneText();
  }
  
  interface Model extends IModel {
      Observable<JTResp<List<CompanyEntity>>> fetchCompanyList(String phone, String code, boolean needCache);

      Observable<JTResp<TokenResp>> login(String phone, String code, String companyId);

      Observable<JTResp<UserApplyRecordResp>> getReviewStatus(String loginPhone);

      Observable<JTResp<Void>> sendSms(String loginPhone);
  }
}
