/*
 * Activity-scoped model that makes no data calls; it only holds an injected Gson and Application
 * and clears both on destroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.radar.module_radar.mvp.contract.CaptureBSCardContract;

import javax.inject.Inject;

@ActivityScope
public class CaptureBSCardModel extends BaseModel implements CaptureBSCardContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public CaptureBSCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the model keeps no Application reference; later reads
        // see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
