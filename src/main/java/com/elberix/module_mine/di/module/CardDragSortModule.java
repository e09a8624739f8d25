/*
 * Supplies the card drag-sort screen's list objects: a LinearLayoutManager created from the View's
 * context, one empty ModuleInfo list per component, and a CardDragSortAdapter built over that
 * list. It also binds the Model interface.
 */
package com.elberix.module_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.userinfo.bean.ModuleInfo;
import com.elberix.module_mine.mvp.contract.CardDragSortContract;
import com.elberix.module_mine.mvp.model.CardDragSortModel;
import com.elberix.module_mine.mvp.ui.adapter.CardDragSortAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class CardDragSortModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CardDragSortContract.View view){
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    static List<ModuleInfo> provideList(){
        return new ArrayList<>();
    }

    /**
     * The adapter is built over the scoped ModuleInfo list, so the adapter and any other injector
     * of List<ModuleInfo> share that one list.
     */
    @ActivityScope
    @Provides
    static CardDragSortAdapter provideCardStyleAdapter(List<ModuleInfo> list){
        return new CardDragSortAdapter(list);
    }

    @Binds
    abstract CardDragSortContract.Model bindCardDragSortModel(CardDragSortModel model);
}
