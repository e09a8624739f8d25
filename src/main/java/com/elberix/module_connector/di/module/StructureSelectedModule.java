/*
 * Binds StructureSelectedContract.Model to StructureSelectedModel and supplies an activity-scoped
 * vertical LinearLayoutManager and StructureSelectedAdapter.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.StructureSelectedContract;
import com.elberix.module_connector.mvp.model.StructureSelectedModel;
import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StructureSelectedModule {

    @Binds
    abstract StructureSelectedContract.Model bindStructureSelectedModel(StructureSelectedModel structureSelectedModel);

    /**
     * Unqualified, unlike the "StructureLayoutManager" bindings elsewhere, so it answers plain
     * LinearLayoutManager requests.
     */
    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @Provides
    static StructureSelectedAdapter provideAdapter() {
        // One adapter per scoped component, shared by all its injection points.
        return new StructureSelectedAdapter();
    }
}
