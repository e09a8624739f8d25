/*
 * Dagger module for the describe screen: it supplies a LinearLayoutManager on the view's context,
 * an empty List of DescTemplate, a MyDescribeAdapter wrapping that list, and binds MyDescribeModel
 * to the contract's Model.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.mvp.contract.MyDescribeContract;
import com.elberix.module_mine.mvp.model.MyDescribeModel;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;
import com.elberix.module_mine.mvp.ui.adapter.MyDescribeAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MyDescribeModule {

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(MyDescribeContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    /**
     * Scoped per activity, so the adapter built below receives the same list instance as any other
     * injection point for this type in that scope.
     */
    @ActivityScope
    @Provides
    static List<DescTemplate> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static MyDescribeAdapter provideMyDescribeAdapter(List<DescTemplate> list) {
        return new MyDescribeAdapter(list);
    }

    @Binds
    abstract MyDescribeContract.Model bindMyDescribeModel(MyDescribeModel model);
}
