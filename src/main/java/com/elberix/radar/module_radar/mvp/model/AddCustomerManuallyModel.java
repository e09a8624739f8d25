/*
 * Activity-scoped model with no data calls of its own; it holds an injected Gson and Application
 * and releases both on destroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.radar.module_radar.mvp.contract.AddCustomerManuallyContract;

import javax.inject.Inject;

@ActivityScope
public class AddCustomerManuallyModel extends BaseModel implements AddCustomerManuallyContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AddCustomerManuallyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after the base teardown drops the Application reference;
        // reading them after onDestroy gives null.
        this.mGson = null;
        this.mApplication = null;
    }
}
