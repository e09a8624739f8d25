/*
 * Keyword search over clients: the model returns ClientClueInfo records for a KeywordReq, but the
 * view takes ClientSearchResult items, so one list has to be turned into the other before
 * refreshUI is called.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.model.entity.ClientSearchResult;
import com.elberix.radar.module_radar.mvp.model.entity.KeywordReq;

import io.reactivex.Observable;

import java.util.List;

public interface ClientSearcherContract {
    interface Model extends IModel {
        Observable<JTResp<List<ClientClueInfo>>> queryClientByKeyword(KeywordReq req);
    }

    interface View extends IView {
        void refreshUI(List<ClientSearchResult> results);
    }
}
