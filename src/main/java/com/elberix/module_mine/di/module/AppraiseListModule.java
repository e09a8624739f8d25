/*
 * Supplies the comment-list objects for a fragment-scoped graph: a LinearLayoutManager built from
 * the graph's Context, one empty Comment list, and an AppraiseAdapter over that list. It also
 * binds the Model interface.
 */
package com.elberix.module_mine.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.module_mine.mvp.contract.AppraiseListContract;
import com.elberix.module_mine.mvp.model.AppraiseListModel;
import com.elberix.module_mine.mvp.ui.adapter.AppraiseAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class AppraiseListModule {

    /**
     * This takes a Context binding rather than the View, so the enclosing graph must provide a
     * Context.
     */
    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }

    @FragmentScope
    @Provides
    static List<Comment> provideList(){
        return new ArrayList<>();
    }

    /**
     * The adapter receives the same scoped list instance that other injectors of List<Comment>
     * get, so filling that list feeds the adapter.
     */
    @FragmentScope
    @Provides
    static AppraiseAdapter provideAdapter(List<Comment> list){
        return new AppraiseAdapter(list);
    }

    @Binds
    abstract AppraiseListContract.Model bindAppraiseListModel(AppraiseListModel model);
}
