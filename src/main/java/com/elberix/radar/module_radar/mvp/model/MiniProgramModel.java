/*
 * Exposes the mini program name by handing back the user service's Observable unchanged, with no
 * network or cache work of its own. onDestroy clears the injected Gson and Application references.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MiniProgramModel extends BaseModel implements MiniProgramContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MiniProgramModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadMiniProgramName() {
        // Each call asks ServiceManager for the user service again rather than keeping a reference
        // in this model.
        return ServiceManager.getInstance()
                .getUserService()
                .observeMiniProgramName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the destroyed model keeps no Gson or Application
        // alive.
        this.mGson = null;
        this.mApplication = null;
    }
}
