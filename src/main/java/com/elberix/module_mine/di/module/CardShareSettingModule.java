/*
 * Wires the card share settings screen: a horizontal LinearLayoutManager built from the view's
 * context, an empty list, and a CardShareAdapter over that list, plus the Model binding to
 * CardShareSettingModel. Because all three provided values are activity scoped, the adapter and
 * any other injectee in one scoped component hold the same list object.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.mvp.contract.CardShareSettingContract;
import com.elberix.module_mine.mvp.model.CardShareSettingModel;
import com.elberix.module_mine.mvp.model.entity.CardShareEntity;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class CardShareSettingModule {


    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(CardShareSettingContract.View view) {
        // Passing false leaves the item order unreversed.
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @ActivityScope
    @Provides
    static List<CardShareEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CardShareAdapter provideCardShareAdapter(List<CardShareEntity> list) {
        return new CardShareAdapter(list);
    }

    @Binds
    abstract CardShareSettingContract.Model bindCardShareSettingModel(CardShareSettingModel model);
}
