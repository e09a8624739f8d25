/*
 * Binds StructureListContract.Model to StructureListModel and supplies, per activity scope, two
 * LinearLayoutManager instances told apart by @Named qualifiers, plus a TabAdapter and a
 * StructureListAdapter. Each injection point must name the qualifier it wants to get the right
 * manager.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.StructureListContract;
import com.elberix.module_connector.mvp.model.StructureListModel;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class StructureListModule {

    @Binds
    abstract StructureListContract.Model bindStructureListModel(StructureListModel structureListModel);

    @ActivityScope
    @Provides
    @Named("StructureLayoutManager")
    static LinearLayoutManager provideLayoutManager(Context context) {
        // Vertical manager for the structure list itself.
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @Provides
    @Named("TabLayoutManager")
    static LinearLayoutManager provideTabLayoutManager(Context context) {
        // Horizontal and not reversed, so tabs sit in one horizontally scrolling row with the
        // first item at the start.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @ActivityScope
    @Provides
    static TabAdapter provideTabAdapter() {
        // Scoped, so all injection points in the component share one TabAdapter.
        return new TabAdapter();
    }

    @ActivityScope
    @Provides
    static StructureListAdapter provideStructureAdapter() {
        return new StructureListAdapter();
    }
}
