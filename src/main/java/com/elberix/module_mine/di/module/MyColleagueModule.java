/*
 * Dagger module that wires the colleague screen: a vertical LinearLayoutManager built on the
 * view's context, an empty colleague list, an adapter constructed over that list, and
 * MyColleagueModel bound to the contract's Model.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.contract.MyColleagueContract;
import com.elberix.module_mine.mvp.model.MyColleagueModel;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MyColleagueModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyColleagueContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    /**
     * Activity-scoped, so within one scope the adapter and any other consumer of List<Colleague>
     * share this same list instance.
     */
    @ActivityScope
    @Provides
    static List<Colleague> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static MyColleagueAdapter provideColleagueAdapter(List<Colleague> list) {
        return new MyColleagueAdapter(list);
    }

    @Binds
    abstract MyColleagueContract.Model bindMyColleagueModel(MyColleagueModel model);
}
