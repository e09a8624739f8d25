/*
 * Loads the forms tied to one customer page by page: the model queries with a user id and a
 * PagedUserIdReq, and the view receives each batch together with a cache flag and a next-page
 * flag.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.radar.module_radar.mvp.model.entity.PagedUserIdReq;

import io.reactivex.Observable;

import java.util.List;

public interface ClientFormContract {
    interface Model extends IModel {
        Observable<JTResp<List<FormEntity>>> queryForms(String userId, PagedUserIdReq req);
    }

    interface View extends IView {
        String userId();

        int isClient();

        void onDataLoaded(boolean cacheData, boolean hasNextPage, List<FormEntity> records);
    }
}
