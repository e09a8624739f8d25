/*
 * MVP contract for card share settings. The model offers a local default list and a remote fetch
 * of CardShareEntity items, and the view takes template text.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.model.entity.CardShareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CardShareSettingContract {
    interface View extends IView {
        Context getContext();
        void setTemplateContent(String content);
    }

    interface Model extends IModel {
        /**
         * Returns a plain list, not an observable, unlike fetchCardShare.
         */
        List<CardShareEntity> getDefaultData();
        Observable<JTResp<List<CardShareEntity>>> fetchCardShare();
    }
}
