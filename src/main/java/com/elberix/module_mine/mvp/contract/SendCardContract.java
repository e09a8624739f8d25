/*
 * MVP contract for sending a card: the view takes default or loaded CardInfo, and the model
 * exposes uploadSendCard, which takes no arguments and emits a String payload.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;

import io.reactivex.Observable;

public interface SendCardContract {
    interface View extends IView {
		void loadDefault(CardInfo cardInfo);

		void onDataLoaded(CardInfo cardInfo);
	}

    interface Model extends IModel {

		Observable<JTResp<String>> uploadSendCard();
	}
}
