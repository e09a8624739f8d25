/*
 * Activity-scoped model that keeps an injected Gson and Application and passes the repository
 * manager up to BaseModel; it defines no calls of its own.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.MyVoiceContract;

import javax.inject.Inject;

@ActivityScope
public class MyVoiceActivityModel extends BaseModel implements MyVoiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyVoiceActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both references are cleared so they are not held past
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
