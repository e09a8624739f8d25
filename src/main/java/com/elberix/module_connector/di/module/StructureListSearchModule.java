/*
 * Binds StructureListSearchContract.Model to StructureListSearchModel and supplies an
 * activity-scoped StructureListAdapter and a vertical LinearLayoutManager. The manager carries the
 * "StructureLayoutManager" qualifier, so only injection points marked with that name receive it.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.StructureListSearchContract;
import com.elberix.module_connector.mvp.model.StructureListSearchModel;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class StructureListSearchModule {

    @Binds
    abstract StructureListSearchContract.Model bindStructureListSearchModel(StructureListSearchModel model);

    @ActivityScope
    @Provides
    static StructureListAdapter provideStructureAdapter() {
        // Scoped, so one adapter is shared by all injection points within the component.
        return new StructureListAdapter();
    }

    @ActivityScope
    @Provides
    @Named("StructureLayoutManager")
    static LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

}
