/*
 * Activity-scoped model that takes the repository manager through its constructor and gets Gson
 * and the Application as injected fields. It adds no data calls of its own, and onDestroy releases
 * both field references.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.radar.module_radar.mvp.contract.ClueClientDetailContract;

import javax.inject.Inject;

@ActivityScope
public class ClueClientDetailModel extends BaseModel implements ClueClientDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClueClientDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Both fields are cleared after the base teardown, so any code that reads them once the
        // model is destroyed gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
