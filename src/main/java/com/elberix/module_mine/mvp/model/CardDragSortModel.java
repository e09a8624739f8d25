/*
 * Activity-scoped model with no request methods of its own. Its repository manager comes through
 * the constructor, and its Gson and Application fields are injected afterwards and cleared in
 * onDestroy.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.CardDragSortContract;

import javax.inject.Inject;

@ActivityScope
public class CardDragSortModel extends BaseModel implements CardDragSortContract.Model {
    /**
     * Null until field injection runs after construction.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public CardDragSortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops this model's references to both injected objects.
        this.mGson = null;
        this.mApplication = null;
    }
}
