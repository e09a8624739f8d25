/*
 * Supplies the graph for the tag-manager screen. Its model contract is bound to
 * CustomerTagManagerModel, and requests for RecyclerView.LayoutManager are answered with a
 * FlowLayoutManager.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.adapter.manager.FlowLayoutManager;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagManagerContract;
import com.elberix.radar.module_radar.mvp.model.CustomerTagManagerModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CustomerTagManagerModule {

    @Binds
    abstract CustomerTagManagerContract.Model bindCustomerTagManagerModel(CustomerTagManagerModel model);

    /**
     * Unscoped, so every injection gets a new manager. This matters because one LayoutManager may
     * be attached to only one RecyclerView at a time.
     */
    @Provides
    static RecyclerView.LayoutManager provideTagLibLayoutManager(Context context) {
        return new FlowLayoutManager(1);
    }
}
