/*
 * Implements the coupon model on top of MessageModel. It adds a coupon query and inherits the
 * coupon-sending, mark-as-client and dial-report calls. The query goes through the repository
 * manager's Retrofit Api service and then RxHttpUtil's scheduler transformer.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.mvp.contract.CouponContract;
import com.elberix.im.module_im.mvp.model.api.Api;
import com.elberix.im.module_im.mvp.model.entity.CouponReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CouponModel extends MessageModel implements CouponContract.Model {
    /**
     * These fields share their names with MessageModel's, so they hide the superclass fields. Both
     * copies get injected, and onDestroy clears both by calling super first.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<CouponEntity>>> fetchCouponList(CouponReq req) {
        // The CouponReq is passed through unchanged, so all paging and filter values come from the
        // caller.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryCouponByPage(req)
                .compose(RxHttpUtil.applyScheduler());
    }
}
