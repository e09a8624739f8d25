/*
 * Binds PublishDynamicContract.Model to PublishDynamicModel, supplies a three-column grid layout
 * manager, and supplies an ImageAdapter built on an activity-scoped list of strings. Because the
 * list is scoped, the adapter and any other consumer of List<String> in the same component receive
 * the same list object.
 */
package com.elberix.module_connector.di.module;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.mvp.contract.PublishDynamicContract;
import com.elberix.module_connector.mvp.model.PublishDynamicModel;
import com.elberix.module_connector.mvp.ui.adapter.ImageAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class PublishDynamicModule {

    @Binds
    abstract PublishDynamicContract.Model bindPublishDynamicModel(PublishDynamicModel publishDynamicModel);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(Context context) {
        // Span count 3 places items in rows of three; seven items fill rows of 3, 3 and 1. The
        // return type is the base RecyclerView.LayoutManager, so a request for GridLayoutManager
        // itself is not met here.
        return new GridLayoutManager(context, 3);
    }

    @ActivityScope
    @Provides
    static List<String> provideList() {
        // Starts empty; this scoped instance is the one passed to provideImageAdapter.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ImageAdapter provideImageAdapter(List<String> datas) {
        // Dagger passes in the scoped list from provideList, so both objects come from the same
        // component.
        return new ImageAdapter(datas);
    }
}
