/*
 * MVP contract for editing a welcome message: the model fetches and updates it, and the view
 * supplies a default text, shows the text and a preview length.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.model.entity.resp.WelcomeResp;

import io.reactivex.Observable;

public interface WelcomeEditContract {
	interface View extends IView {

		String getDefaultWelcome();

		void setEtWelcome(String welcome);

		void setPreviewLength(int length);
	}

	interface Model extends IModel {

		Observable<JTResp<String>> updateWelcome(String welcome);

		/**
		 * Returns a WelcomeResp bean, while updateWelcome sends the bare String.
		 */
		Observable<JTResp<WelcomeResp>> fetchWelcome();
	}
}
