/*
 * Supplies the colleague-list objects for the add-colleague-card screen: a vertical
 * LinearLayoutManager built from the View's context, one empty Colleague list, and a
 * MyColleagueAdapter that wraps that same list. It also binds the Model interface to
 * AddColleagueCardModel.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.contract.AddColleagueCardContract;
import com.elberix.module_mine.mvp.model.AddColleagueCardModel;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class AddColleagueCardModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(AddColleagueCardContract.View view){
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    static List<Colleague> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static MyColleagueAdapter provideColleagueAdapter(List<Colleague> list){
        return new MyColleagueAdapter(list);
    }

    @Binds
    abstract AddColleagueCardContract.Model bindAddColleagueCardModel(AddColleagueCardModel model);
}
