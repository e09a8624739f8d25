/*
 * Fetches a client's follow-up records and card interaction records for a fragment-scoped screen.
 * Each query gets the Retrofit Api service from the repository manager, calls one endpoint and
 * applies the shared RxHttpUtil scheduler transformer. Neither query uses a cache, and the request
 * objects pass through unchanged. The queries never read the injected Gson and Application fields,
 * and onDestroy clears both.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.ClientInteractionContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionEntity;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionReq;
import com.elberix.radar.module_radar.mvp.model.entity.ShowAllPagedReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClientInteractionModel extends BaseModel implements ClientInteractionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientInteractionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All paging and filter conditions travel inside the ShowAllPagedReq, which goes to
     * fetchClientFollowUpData as given.
     */
    @Override
    public Observable<JTResp<List<FollowUpEntity>>> queryFollowUpRecord(ShowAllPagedReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                                 .fetchClientFollowUpData(req)
                                 .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * clueId and req go together to fetchInteractionData, and nothing here checks either one for
     * null or empty.
     */
    @Override
    public Observable<JTResp<List<InteractionEntity>>> queryCardInteraction(String clueId,
                                                                            InteractionReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                                 .fetchInteractionData(clueId, req)
                                 .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Runs the base teardown first, then drops both references so the model holds neither once it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
