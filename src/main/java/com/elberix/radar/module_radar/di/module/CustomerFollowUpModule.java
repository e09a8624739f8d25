/*
 * Sets up the customer follow-up screen. It binds the screen's model contract to
 * CustomerFollowUpModel and supplies a JTDelegateAdapter built on the graph's Context, together
 * with a LinearLayoutHelper.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.radar.module_radar.mvp.contract.CustomerFollowUpContract;
import com.elberix.radar.module_radar.mvp.model.CustomerFollowUpModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CustomerFollowUpModule {

    @Binds
    abstract CustomerFollowUpContract.Model bindCustomerFollowUpModel(CustomerFollowUpModel model);

    /**
     * Neither provider has a scope annotation, so each request constructs a separate adapter or
     * helper.
     */
    @Provides
    static JTDelegateAdapter provideDelegateAdapter(Context context) {
        return new JTDelegateAdapter(context);
    }

    @Provides
    static LayoutHelper provideLayoutHelper(Context context) {
        return new LinearLayoutHelper();
    }
}
