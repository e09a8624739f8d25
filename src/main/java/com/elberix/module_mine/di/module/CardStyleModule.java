/*
 * Wires the card style screen: a horizontal ScrollLinearLayoutManager built from the view's
 * activity, an empty list of CardStyleType, and a CardStyleAdapter over that list, plus the Model
 * binding to CardStyleModel. Activity scope makes the adapter and other injectees in one scoped
 * component share a single list object.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.jtcommonui.widgets.ScrollLinearLayoutManager;
import com.elberix.module_mine.mvp.contract.CardStyleContract;
import com.elberix.module_mine.mvp.model.CardStyleModel;
import com.elberix.module_mine.mvp.model.entity.CardStyleType;
import com.elberix.module_mine.mvp.ui.adapter.CardStyleAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class CardStyleModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CardStyleContract.View view) {
        return new ScrollLinearLayoutManager(view.getActivity(), LinearLayoutManager.HORIZONTAL, false);
    }

    @ActivityScope
    @Provides
    static List<CardStyleType> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CardStyleAdapter provideCardStyleAdapter(List<CardStyleType> list) {
        return new CardStyleAdapter(list);
    }

    @Binds
    abstract CardStyleContract.Model bindCardStyleModel(CardStyleModel model);
}
