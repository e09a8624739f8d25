package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientInteractionModule;
import com.elberix.radar.module_radar.mvp.contract.ClientInteractionContract;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientInteractionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClientInteractionFragment: its presenter and the other injected members come from
 * ClientInteractionModule and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClientInteractionModule.class)
public interface ClientInteractionComponent {
    void inject(ClientInteractionFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClientInteractionContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClientInteractionComponent build();
    }
}
