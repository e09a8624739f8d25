/*
 * Declares the view and model roles for switching the current company. The model returns the
 * company list and the switch request as Observables of JTResp, and the view provides a Context
 * and shows a change dialog for a list position.
 */
package com.elberix.module_userinfo.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.model.TokenResp;

import io.reactivex.Observable;

import java.util.List;

public interface ChangeCompanyContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      Context getActivity();

    void showChangeDialog(int index);
  }
  
  interface Model extends IModel {
      Observable<JTResp<List<CompanyEntity.CompanyBase>>> fetchCompany();

      /**
       * ChangeCompanyModel names these parameters companyId and cardId and passes them to
       * Api.changeCompany in this same order.
       */
      Observable<JTResp<TokenResp>> changeCompany(String id, String phone);
  }
}
