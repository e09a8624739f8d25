/*
 * Dagger module for the client list screen. It binds the list model contract and exposes the list
 * view under ClientClueContract.View. It also supplies a JTDelegateAdapter built on the graph's
 * Context and a LinearLayoutHelper.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.model.ClientListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClientListModule {

    @Binds
    abstract ClientListContract.Model bindClientListModel(ClientListModel model);

    /**
     * Aliases the existing ClientListContract.View instance, so code asking for
     * ClientClueContract.View gets the list screen itself.
     */
    @Binds
    abstract ClientClueContract.View bindClientClueView(ClientListContract.View view);

    /**
     * Unscoped, so each request builds a new adapter.
     */
    @Provides
    static JTDelegateAdapter provideDelegateAdapter(Context context){
        return new JTDelegateAdapter(context);
    }

    @Provides
    static LayoutHelper provideLayoutHelper(Context context){
        return new LinearLayoutHelper();
    }

}
