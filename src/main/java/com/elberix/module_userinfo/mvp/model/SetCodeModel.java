/*
 * Activity-scoped model with no data methods of its own. It passes the repository manager to
 * BaseModel and keeps an injected Gson and Application.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_userinfo.mvp.contract.SetCodeContract;

import javax.inject.Inject;

@ActivityScope
public class SetCodeModel extends BaseModel implements SetCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * The fields are cleared after the base teardown, so any later read of them sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
