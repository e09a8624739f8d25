package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.CustomerTagModule;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagContract;
import com.elberix.radar.module_radar.mvp.ui.fragment.CustomerTagFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CustomerTagFragment: its presenter and the other injected members come from
 * CustomerTagModule and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CustomerTagModule.class)
public interface CustomerTagComponent {
    void inject(CustomerTagFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerTagContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerTagComponent build();
    }
}
