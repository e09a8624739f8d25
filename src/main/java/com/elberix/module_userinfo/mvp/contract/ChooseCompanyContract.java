/*
 * Declares the view and model roles for picking a company at login. The view supplies its Activity
 * and the typed phone and code text. The model lists the companies for a phone and invite code,
 * then logs in with a chosen card ID, returning Observables of JTResp.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.model.TokenResp;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseCompanyContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    String getPhoneText();

    String getCodeText();

    Activity getActivity();
  }
  
  interface Model extends IModel {
    Observable<JTResp<List<CompanyEntity>>> fetchCompanyList(String phone, String inviteCode, boolean isFirst);

    Observable<JTResp<TokenResp>> login(String phone, String code, String cardId);
  }
}
