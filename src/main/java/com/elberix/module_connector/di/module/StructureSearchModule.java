/*
 * Binds StructureSearchContract.Model to StructureSearchModel and supplies an activity-scoped
 * StructureAdapter together with a vertical LinearLayoutManager qualified as
 * "StructureLayoutManager".
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.StructureSearchContract;
import com.elberix.module_connector.mvp.model.StructureSearchModel;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class StructureSearchModule {

    @Binds
    abstract StructureSearchContract.Model bindStructureSearchModel(StructureSearchModel structureSearchModel);

    @ActivityScope
    @Provides
    static StructureAdapter provideStructureAdapter() {
        // This module supplies StructureAdapter, not StructureListAdapter; a request for the
        // latter is not met here.
        return new StructureAdapter();
    }

    @ActivityScope
    @Named("StructureLayoutManager")
    @Provides
    static LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
