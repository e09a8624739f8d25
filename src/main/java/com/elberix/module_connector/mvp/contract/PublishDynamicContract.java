/*
 * MVP contract for publishing a post with text, media and an enterprise column. The model loads
 * the publish config and the column list, then publishes. The view supplies content, column id and
 * cover path, shows a chosen video and exposes its Activity.
 */
package com.elberix.module_connector.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.connector.entity.DynamicConfig;
import com.elberix.commonservice.connector.entity.DynamicReq;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.mvp.model.entity.resp.EnterpriseColumn;

import io.reactivex.Observable;

import java.util.List;

public interface PublishDynamicContract {

    interface View extends IView {
        Activity getActivity();

        String getContent();

        String getColumnId();

        String getCoverPath();

        void showVideoItem(String path);

        void refreshEnterpriseColumnsUI(boolean isSelected);
    }


    interface Model extends IModel {
        Observable<JTResp<DynamicConfig>> queryDynamicConfig();

        Observable<JTResp<List<EnterpriseColumn>>> queryEnterpriseColumns();

        /**
         * One of two publish overloads: this one takes column id, upload list and text; the other
         * takes a prebuilt DynamicReq.
         */
        Observable<JTResp<DynamicResp>> publishDynamic(String columnId, List<String> uploadList, String content);

        Observable<JTResp<DynamicResp>> publishDynamic(DynamicReq req);
    }
}
