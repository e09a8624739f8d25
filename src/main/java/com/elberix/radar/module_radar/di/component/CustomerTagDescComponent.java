package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.CustomerTagDescModule;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagDescContract;
import com.elberix.radar.module_radar.mvp.ui.popup.CustomerTagDescPopup;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CustomerTagDescPopup: its presenter and the other injected members come from
 * CustomerTagDescModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerTagDescModule.class)
public interface CustomerTagDescComponent {
    void inject(CustomerTagDescPopup popup);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerTagDescContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerTagDescComponent build();
    }
}
