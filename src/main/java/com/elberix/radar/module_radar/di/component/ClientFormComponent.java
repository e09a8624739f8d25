package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientFormModule;
import com.elberix.radar.module_radar.mvp.contract.ClientFormContract;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientFormFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClientFormFragment: its presenter and the other injected members come from
 * ClientFormModule and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClientFormModule.class)
public interface ClientFormComponent {
    void inject(ClientFormFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClientFormContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClientFormComponent build();
    }
}
