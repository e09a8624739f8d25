/*
 * Declares the work-handover bindings: the model contract maps to WorkHandoverModel, the
 * WorkHandoverContract.View also serves as ClientClueContract.View, and an unscoped method returns
 * a new LinearLayoutHelper.
 */
package com.elberix.radar.module_radar.di.module;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.WorkHandoverContract;
import com.elberix.radar.module_radar.mvp.model.WorkHandoverModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WorkHandoverModule {
    @Binds
    abstract WorkHandoverContract.Model bindWorkHandoverModel(WorkHandoverModel model);

    @Binds
    abstract ClientClueContract.View bindClientClueView(WorkHandoverContract.View view);

    /**
     * The method is unscoped, so each injection receives its own LinearLayoutHelper rather than a
     * shared one.
     */
    @Provides
    static LayoutHelper provideLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
