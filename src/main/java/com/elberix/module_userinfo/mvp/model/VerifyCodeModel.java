/*
 * Activity-scoped model that forwards SMS sending, company search, login and review-status lookups
 * to the Api service taken from the repository manager. Each method returns that service's
 * Observable, with the JTResp-wrapped payload, composed with RxHttpUtil.applyScheduler(). No state
 * is kept between requests.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.mvp.contract.VerifyCodeContract;
import com.elberix.module_userinfo.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VerifyCodeModel extends BaseModel implements VerifyCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * Clears Gson and Application after the base teardown. The request methods read only
     * mRepositoryManager, not these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<Void>> sendSms(String phone) {

        // The service is fetched from the repository manager on every call rather than held in a
        // field.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .sendSms(phone)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<CompanyEntity>>> fetchCompanyList(String keywords, String phone,boolean showLoading) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchCompanyList(keywords,phone)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Passes phone, code and verifyCode to Api.login in that order; the JTResp payload is a
     * TokenResp.
     */
    @Override
    public Observable<JTResp<TokenResp>> login(String phone, String code,String verifyCode) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .login(phone,code,verifyCode)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * The payload here is a UserApplyRecordResp, whose reviewStatus the caller reads.
     */
    @Override
    public Observable<JTResp<UserApplyRecordResp>> getReviewStatus(String phone) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getReviewStatus(phone)
                .compose(RxHttpUtil.applyScheduler());
    }

}
