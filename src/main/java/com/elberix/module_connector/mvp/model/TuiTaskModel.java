/*
 * Model that holds only its injected Gson and Application, with no data methods of its own.
 * onDestroy runs the base cleanup and then nulls both fields.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_connector.mvp.contract.TuiTaskContract;

import javax.inject.Inject;

@ActivityScope
public class TuiTaskModel extends BaseModel implements TuiTaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TuiTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
