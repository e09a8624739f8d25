/*
 * MVP contract for editing one education entry: the view adds nothing to IView, and the model
 * offers one update call and one delete call.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Education;

import io.reactivex.Observable;

public interface AddEducationExperienceContract {
    interface View extends IView {

    }

    interface Model extends IModel {

        /**
         * Sends the whole Education bean; the observable emits a JTResp with a String payload.
         */
        Observable<JTResp<String>> updateEducations(Education education);

        /**
         * Deletes by id alone, so the caller must hold the entry's id.
         */
        Observable<JTResp<String>> deleteEducations(String educationId);
    }
}
