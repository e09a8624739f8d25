/*
 * Wires the recommend-colleague screen: it binds RecommendColleagueModel as the screen's Model and
 * provides a layout manager, a colleague list and an adapter built on that list, each kept once
 * per activity scope.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.contract.RecommendColleagueContract;
import com.elberix.module_mine.mvp.model.RecommendColleagueModel;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class RecommendColleagueModule {

    @Binds
    abstract RecommendColleagueContract.Model bindRecommendColleagueModel(RecommendColleagueModel model);

    /**
     * Needs the screen's View bound in the same component; the default LinearLayoutManager
     * constructor lays items out vertically.
     */
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(RecommendColleagueContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    /**
     * Starts empty.
     */
    @ActivityScope
    @Provides
    static List<Colleague> provideList() {
        return new ArrayList<>();
    }

    /**
     * Because the list is activity-scoped, the adapter gets the same List object that any other
     * injection point in that scope receives.
     */
    @ActivityScope
    @Provides
    static MyColleagueAdapter provideColleagueAdapter(List<Colleague> list) {
        return  new MyColleagueAdapter(list);
    }
}
