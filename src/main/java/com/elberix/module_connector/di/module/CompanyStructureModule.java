/*
 * Declares what the company-structure screen can inject: a vertical and a horizontal list manager
 * told apart by @Named qualifiers, two adapters, and the contract model bound to its
 * implementation. Each @ActivityScope method runs at most once per component, and the result is
 * shared afterwards.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.CompanyStructureContract;
import com.elberix.module_connector.mvp.model.CompanyStructureModel;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class CompanyStructureModule {

    /**
     * The default LinearLayoutManager is vertical; it needs a Context available in the graph.
     */
    @ActivityScope
    @Provides
    @Named("StructureLayoutManager")
    static LinearLayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @ActivityScope
    @Provides
    @Named("TabLayoutManager")
    static LinearLayoutManager provideTabLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Binds
    abstract CompanyStructureContract.Model bindCompanyStructureModel(CompanyStructureModel model);

    /**
     * Scoped, so every injection point in one graph shares this adapter.
     */
    @ActivityScope
    @Provides
    static TabAdapter provideTabAdapter() {
        return new TabAdapter();
    }

    @ActivityScope
    @Provides
    static StructureAdapter provideStructureAdapter() {
        return new StructureAdapter();
    }
}
