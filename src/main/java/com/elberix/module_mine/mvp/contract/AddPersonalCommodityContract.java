/*
 * MVP contract for adding or editing a personal commodity. The model loads a detail and either
 * creates or updates a commodity from a PersonalCommodityReq. The view receives the loaded detail
 * and the saved result.
 */
package com.elberix.module_mine.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityDetail;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityReq;

import io.reactivex.Observable;

public interface AddPersonalCommodityContract {
    interface View extends IView {

        void fetchDetail(PersonalCommodityDetail commodity);

        void handleResult(PersonalCommodity personalCommodity);

    }

    interface Model extends IModel {

        /**
         * Takes a loosely typed Gson JsonObject rather than a request bean, so the caller sets the
         * field names.
         */
        Observable<JTResp<PersonalCommodityDetail>> personalCommodityDetail(JsonObject params);

        Observable<JTResp<PersonalCommodity>> personalCommodityAdd(PersonalCommodityReq params);

        /**
         * Shares its request and result types with personalCommodityAdd, so the PersonalCommodity
         * parameter of handleResult fits the result of either call.
         */
        Observable<JTResp<PersonalCommodity>> personalCommodityUpdate(PersonalCommodityReq params);
    }
}
