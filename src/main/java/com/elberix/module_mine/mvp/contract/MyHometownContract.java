/*
 * MVP contract for hometowns: the model updates from a whole HomeTown bean and deletes by id, and
 * the view adds nothing to IView.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.HomeTown;

import io.reactivex.Observable;

public interface MyHometownContract {
    interface View extends IView {

    }

    interface Model extends IModel {

		Observable<JTResp<String>> updateHomeTown(HomeTown place);

		Observable<JTResp<String>> deleteHomeTown(String id);
	}
}
