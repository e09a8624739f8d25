/*
 * Groups the tag-management network calls behind CustomerTagManagerContract.Model: reading a
 * user's tags, the card's tag groups and a customer's full tag set, creating a tag, and saving tag
 * choices. Each method obtains the Api service from the repository manager, invokes one endpoint,
 * and composes RxHttpUtil.applyScheduler onto the result. It then hands the Observable back
 * without subscribing. The ActivityScope annotation binds the instance to an activity-level
 * component, and onDestroy drops the injected Gson and Application references.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagManagerContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagGroup;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagResp;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagManagerReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerTagManagerModel extends BaseModel implements CustomerTagManagerContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerTagManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<JTResp<List<CustomerTag>>> queryUserCustomerTags(String userId) {
        // The contract method name is plural, but it maps onto the Api method
        // queryUserCustomerTag; userId passes through as given.
        return mRepositoryManager.obtainRetrofitService(Api.class).queryUserCustomerTag(userId)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<CustomerTagGroup>>> queryCardCustomerTag() {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryCardCustomerTag()
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<CustomerTagResp>> queryCustomerAllTag(String userId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryCustomerAllTag(userId)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<CustomerTag>> createCustomerTag(CustomerTagReq dici) {
        // The request object goes to createCardCustomerTag unchanged, and the emitted wrapper is
        // typed to hold the created CustomerTag.
        return mRepositoryManager.obtainRetrofitService(Api.class).createCardCustomerTag(dici)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> saveCustomerTagData(String userId, CustomerTagManagerReq req) {
        // Both userId and the request body reach the endpoint unchanged; the response wrapper is
        // typed to carry only a String.
        return mRepositoryManager.obtainRetrofitService(Api.class).saveCustomerTagData(userId,req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
