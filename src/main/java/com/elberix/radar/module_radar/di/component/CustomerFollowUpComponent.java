package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.CustomerFollowUpModule;
import com.elberix.radar.module_radar.mvp.contract.CustomerFollowUpContract;
import com.elberix.radar.module_radar.mvp.ui.fragment.CustomerFollowUpFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CustomerFollowUpFragment: its presenter and the other injected members come from
 * CustomerFollowUpModule and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CustomerFollowUpModule.class)
public interface CustomerFollowUpComponent {
    void inject(CustomerFollowUpFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomerFollowUpContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerFollowUpComponent build();
    }
}
