/*
 * Model for the selected-structure screen. It holds only its injected Gson and Application and
 * adds no data methods of its own; onDestroy runs the base cleanup and then clears both
 * references.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_connector.mvp.contract.StructureSelectedContract;

import javax.inject.Inject;

@ActivityScope
public class StructureSelectedModel extends BaseModel implements StructureSelectedContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StructureSelectedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
