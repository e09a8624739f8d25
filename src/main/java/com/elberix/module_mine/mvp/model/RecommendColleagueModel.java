/*
 * Activity-scoped model for the colleague-recommendation screen. It keeps the repository manager
 * passed to its constructor, plus a Gson and an Application that field injection sets afterwards.
 * It declares no request methods of its own.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.RecommendColleagueContract;

import javax.inject.Inject;

@ActivityScope
public class RecommendColleagueModel extends BaseModel implements RecommendColleagueContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecommendColleagueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first. Then both injected references are cleared, so this model no
     * longer holds the Gson or the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
