/*
 * Dagger module for the client search screen that binds its model contract, supplies a linear
 * layout helper and provides a highlight color.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.contract.ClientSearcherContract;
import com.elberix.radar.module_radar.mvp.model.ClientSearcherModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClientSearcherModule {

    @Binds
    abstract ClientSearcherContract.Model bindClientSearcherModel(ClientSearcherModel model);

    @Provides
    static LayoutHelper provideLayoutHelper(Context context) {
        return new LinearLayoutHelper();
    }

    /**
     * ContextCompat.getColor resolves public_colorPrimary to an ARGB int for the given Context.
     * Because the binding is an unqualified int, any plain int injected from this graph receives
     * this color.
     */
    @Provides
    static int provideHighlightColor(Context context) {
        return ContextCompat.getColor(context, R.color.public_colorPrimary);
    }
}
