/*
 * Supplies the company-choice screen's list setup: a vertical layout manager built from the bound
 * view's activity, a backing list, and an adapter created over that list, plus the Model binding.
 * The three provided objects are scoped to one component.
 */
package com.elberix.module_userinfo.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;
import com.elberix.module_userinfo.mvp.model.ChooseCompanyModel;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 选择公司</p>
 */
@Module
public abstract class ChooseCompanyModule {

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(ChooseCompanyContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Because it is scoped, this single empty list is what the adapter receives and what any other
     * injection of this list type in the same component receives.
     */
    @ActivityScope
    @Provides
    static List<CompanyEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CompanyAdapter provideCompanyAdapter(List<CompanyEntity> list) {
        return new CompanyAdapter(list);
    }

    /**
     * ChooseCompanyModel must itself be obtainable from the graph for this binding to resolve.
     */
    @Binds
    abstract ChooseCompanyContract.Model bindChooseCompanyModel(ChooseCompanyModel model);

}
