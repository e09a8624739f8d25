/*
 * Lists the bindings the department-choosing screen can inject: three LinearLayoutManager variants
 * separated by @Named keys, three adapters, and the contract model mapped to
 * DepartmentChooseModel. Every @Provides method here is @ActivityScope, so within one component
 * each object is built once and then shared.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.DepartmentChooseContract;
import com.elberix.module_connector.mvp.model.DepartmentChooseModel;
import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;
import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class DepartmentChooseModule {

    /**
     * Vertical layout manager keyed as StructureLayoutManager; it uses the Context available in
     * the graph.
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

    /**
     * Built the same way as the tab manager but under its own name, so the two horizontal lists
     * get separate managers; a single manager cannot be attached to two RecyclerViews.
     */
    @ActivityScope
    @Provides
    @Named("SelectLayoutManager")
    static LinearLayoutManager provideSelectLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Lets requests for the contract Model resolve to DepartmentChooseModel, which must be
     * constructible by injection.
     */
    @Binds
    abstract DepartmentChooseContract.Model bindDepartmentChooseModel(DepartmentChooseModel model);

    @ActivityScope
    @Provides
    static TabAdapter provideTabAdapter() {
        return new TabAdapter();
    }

    @ActivityScope
    @Provides
    static SelectedAdapter provideSelectedAdapter() {
        return new SelectedAdapter();
    }

    @ActivityScope
    @Provides
    static DepartmentAdapter provideDepartmentAdapter() {
        return new DepartmentAdapter();
    }
}
