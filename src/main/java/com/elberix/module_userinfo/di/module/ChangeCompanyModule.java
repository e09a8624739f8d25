/*
 * Supplies the company-switch screen's list setup: a vertical layout manager built from the bound
 * view's activity, a backing list, and an adapter created over that list, plus the Model binding.
 * The three provided objects are scoped to one component.
 */
package com.elberix.module_userinfo.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;
import com.elberix.module_userinfo.mvp.model.ChangeCompanyModel;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 切换公司</p>
 */
@Module
public abstract class ChangeCompanyModule {

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(ChangeCompanyContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Because it is scoped, this single empty list is what the adapter receives and what any other
     * injection of this list type in the same component receives.
     */
    @ActivityScope
    @Provides
    static List<CompanyEntity.CompanyBase> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ChangeCompanyAdapter provideCompanyAdapter(List<CompanyEntity.CompanyBase> list) {
        return new ChangeCompanyAdapter(list);
    }

    /**
     * ChangeCompanyModel must itself be obtainable from the graph for this binding to resolve.
     */
    @Binds
    abstract ChangeCompanyContract.Model bindChangeCompanyModel(ChangeCompanyModel model);

}
