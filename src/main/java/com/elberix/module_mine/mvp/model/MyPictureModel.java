/*
 * Activity-scoped model that keeps an injected Gson and Application and passes the repository
 * manager to BaseModel; it declares no data calls.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.MyPictureContract;

import javax.inject.Inject;

@ActivityScope
public class MyPictureModel extends BaseModel implements MyPictureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyPictureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected references are dropped so the model no longer
     * holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
