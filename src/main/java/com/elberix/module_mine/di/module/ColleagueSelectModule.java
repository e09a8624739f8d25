/*
 * Wires the colleague selection screen: a vertical LinearLayoutManager from the view's context, an
 * empty List<String>, and a ColleagueSelectAdapter over that list, plus the Model binding to
 * ColleagueSelectModel. All three provided values are activity scoped, so within one scoped
 * component the adapter receives the same list object that other injectees get.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;
import com.elberix.module_mine.mvp.model.ColleagueSelectModel;
import com.elberix.module_mine.mvp.ui.adapter.ColleagueSelectAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class ColleagueSelectModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ColleagueSelectContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    static List<String> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ColleagueSelectAdapter provideColleagueAdapter(List<String> list) {
        return new ColleagueSelectAdapter(list);
    }

    @Binds
    abstract ColleagueSelectContract.Model bindColleagueSelectModel(ColleagueSelectModel model);
}
