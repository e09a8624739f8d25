package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.CustomerTagManagerModule;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagManagerContract;
import com.elberix.radar.module_radar.mvp.ui.activity.CustomerTagManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CustomerTagManagerActivity: its presenter and the other injected members come from
 * CustomerTagManagerModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerTagManagerModule.class)
public interface CustomerTagManagerComponent {
    void inject(CustomerTagManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerTagManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerTagManagerComponent build();
    }
}
