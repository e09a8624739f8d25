/*
 * Wires the clue-editing screen. Both model contracts map to their concrete models, and two static
 * providers build a JTDelegateAdapter from the graph's Context and a new LinearLayoutHelper.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClueClientEditContract;
import com.elberix.radar.module_radar.mvp.model.ClientInfoModel;
import com.elberix.radar.module_radar.mvp.model.ClueClientEditModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 线索 -> 编辑线索
 */
@Module
public abstract class ClueClientEditModule {

    @Binds
    abstract ClueClientEditContract.Model bindClueClientEditModel(ClueClientEditModel model);

    @Binds
    abstract ClientClueInfoContract.Model bindClientClueInfoModel(ClientInfoModel model);

    /**
     * Unscoped, so every injection point gets its own adapter. The Context must already be bound
     * by the component that installs this module.
     */
    @Provides
    static JTDelegateAdapter provideDelegateAdapter(Context context) {
        return new JTDelegateAdapter(context);
    }

    @Provides
    static LayoutHelper provideLayoutHelper() {
        return new LinearLayoutHelper();
    }

}
