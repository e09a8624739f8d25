/*
 * Dagger module for the client order screen that supplies a linear layout helper and a
 * JTDelegateAdapter built on the graph's Context, and binds the order model contract.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.radar.module_radar.mvp.contract.ClientOrderContract;
import com.elberix.radar.module_radar.mvp.model.ClientOrderModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClientOrderModule {

    /**
     * Unscoped, so every injection site gets its own helper.
     */
    @Provides
    static LayoutHelper provideLayoutHelper(){
        return new LinearLayoutHelper();
    }

    /**
     * A new adapter is created per request, bound to the Context the graph provides.
     */
    @Provides
    static JTDelegateAdapter provideDelegateAdapter(Context context){
        return new JTDelegateAdapter(context);
    }

    @Binds
    abstract ClientOrderContract.Model bindClientOrderModel(ClientOrderModel model);

}
