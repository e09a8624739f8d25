/*
 * Dagger module for the client form screen that binds its model contract and supplies a linear
 * layout helper and a JTDelegateAdapter built on the graph's Context.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.radar.module_radar.mvp.contract.ClientFormContract;
import com.elberix.radar.module_radar.mvp.model.ClientFormModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClientFormModule {

    @Binds
    abstract ClientFormContract.Model bindClientFormModel(ClientFormModel model);

    /**
     * Unscoped, so each injection point receives a new helper.
     */
    @Provides
    static LayoutHelper provideLayoutHelper(){
        return new LinearLayoutHelper();
    }

    /**
     * The adapter is tied to whichever Context the graph provides, and each request constructs a
     * new one.
     */
    @Provides
    static JTDelegateAdapter provideDelegateAdapter(Context context) {
        return new JTDelegateAdapter(context);
    }
}
