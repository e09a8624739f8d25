/*
 * MVP contract for composing and publishing a Tui. The view shows receivers, remind time, deadline
 * text and a content holder. The model turns TuiContentParams or a TuiReq plus JSON into a
 * BaseHolder, formats millisecond times as date strings, copies content into a TuiReq and posts
 * it.
 */
package com.elberix.module_connector.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.connector.entity.TuiContentParams;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.mvp.model.entity.RemindTimeParams;
import com.elberix.module_connector.mvp.model.entity.req.TuiReq;

import io.reactivex.Observable;

import java.util.List;

public interface PublishTuiContract {

    interface View extends IView {
        Activity getActivity();

        void updateReceiver(List<String> nameList, String userIds);

        Context getContext();

        void updateRemindTime(RemindTimeParams object);

        void updateDeadLineText(String dateString);

        void updateContent(BaseHolder contentHolder, boolean success);


    }


    interface Model extends IModel {
        /**
         * Three handleContentData overloads build a BaseHolder: from content params with or
         * without a Context, or from a request plus JSON content.
         */
        BaseHolder handleContentData(TuiContentParams mContentHolder, Context activity);

        String millisTransDateString(long resultTime);

        BaseHolder handleContentData(TuiContentParams holder);

        Observable<JTResp<Void>> publishTui(TuiReq params);

        void contentTransReq(TuiReq takeCache, TuiContentParams mContentHolder);

        BaseHolder handleContentData(TuiReq req, JsonObject contentParams);
    }
}
