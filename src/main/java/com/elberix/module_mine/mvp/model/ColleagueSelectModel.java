/*
 * Model for a colleague selection screen that declares no requests; it holds an injected Gson and
 * Application next to the repository manager given to BaseModel and clears both fields in
 * onDestroy.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;

import javax.inject.Inject;

@ActivityScope
public class ColleagueSelectModel extends BaseModel implements ColleagueSelectContract.Model {

    @Inject
    public ColleagueSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
