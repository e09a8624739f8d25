/*
 * Loads one ClientClueInfo record, either as a client or as a clue, through the single Api call
 * fetchClientClueInfo, and chooses which by the path constant it passes. It also forwards a
 * MuteReq to muteClient. Every call is obtained from the repository manager's Retrofit service and
 * composed with RxHttpUtil's scheduler transformer. Gson and the Application come by field
 * injection and are cleared in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.contract.ClueInfoContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ClueInfoModel extends BaseModel implements ClueInfoContract.Model {
    /**
     * 客户
     */
    public static final String PATH_CLIENT="customer";
    /**
     * 线索
     */
    public static final String PATH_CLUE="clue";
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClueInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<ClientClueInfo>> fetchClientInfo(String clientId) {
        // Passes PATH_CLIENT with the given id. fetchClueInfo makes the same request with
        // PATH_CLUE, so only that path segment tells the two lookups apart.
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchClientClueInfo(PATH_CLIENT, clientId).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<ClientClueInfo>> fetchClueInfo(String clueId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchClientClueInfo(PATH_CLUE, clueId).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> muteClient(MuteReq options) {
        // The MuteReq is forwarded unchanged, and the response carries only a String payload.
        return mRepositoryManager.obtainRetrofitService(Api.class).muteClient(options).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
