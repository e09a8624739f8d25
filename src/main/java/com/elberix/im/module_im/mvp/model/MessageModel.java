/*
 * Implements the shared messaging model: sending a coupon, marking a user as a client and
 * reporting a dial click. Each call uses the repository manager's Retrofit Api service and
 * RxHttpUtil's scheduler transformer. The class has no scope annotation, and CouponModel extends
 * it to reuse these calls.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.im.module_im.mvp.contract.MessageContract;
import com.elberix.im.module_im.mvp.model.api.Api;
import com.elberix.im.module_im.mvp.model.entity.SendCouponReq;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MessageModel extends BaseModel implements MessageContract.Model{

    /**
     * A subclass that redeclares these names, as CouponModel does, hides these fields, so its
     * injection must fill this class's copies separately.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Subclasses that override this must call super, or these superclass fields stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<Boolean>> sendCoupon(SendCouponReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .sendCoupon(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> setAsClient(UserIdReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .markAsClient(req)
                .compose(RxHttpUtil.applyScheduler());

    }

    @Override
    public Observable<JTResp<String>> reportDialEvent(String userId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .reportDialEvent(userId)
                .compose(RxHttpUtil.applyScheduler());
    }

}
