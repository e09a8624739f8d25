/*
 * Activity-scoped model for the text-recommendation screen. It keeps the repository manager from
 * its constructor and an injected Gson and Application, and declares no request methods. onDestroy
 * runs the base teardown and then drops both injected references.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.TextRecommendContract;

import javax.inject.Inject;

@ActivityScope
public class TextRecommendModel extends BaseModel implements TextRecommendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TextRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
