/*
 * Activity-scoped model holding an injected Gson and Application on top of BaseModel, which
 * receives the repository manager; no request methods are declared.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.MyVideoContract;

import javax.inject.Inject;

@ActivityScope
public class MyVideoModel extends BaseModel implements MyVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup before clearing the two references, leaving the fields null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
