/*
 * Binds the customer tag model contract to CustomerTagModel and supplies a FlexboxLayoutManager,
 * built from the graph's Context, wherever a RecyclerView.LayoutManager is injected.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagContract;
import com.elberix.radar.module_radar.mvp.model.CustomerTagModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CustomerTagModule {

    @Binds
    abstract CustomerTagContract.Model bindCustomerTagModel(CustomerTagModel model);

    /**
     * Unscoped, so each injection point receives its own manager.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(Context context) {
        return new FlexboxLayoutManager(context);
    }
}
