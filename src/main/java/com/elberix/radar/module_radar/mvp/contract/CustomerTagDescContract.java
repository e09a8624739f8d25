/*
 * Loads the description text of an automatic customer tag: the model takes a card customer id, an
 * app id and a tag name, and the view receives either the text or a failure callback.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;

import io.reactivex.Observable;

public interface CustomerTagDescContract {
    interface Model extends IModel {
        Observable<JTResp<String>> queryAutomaticTagDesc(String cardCustomerId, String originAppId, String tagName);
    }

    interface View extends IView {
        String getUserId();

        String getLabelId();

        String getLabelName();

        void onDataLoaded(String desc);
        void onLoadDataFailed();
    }
}
