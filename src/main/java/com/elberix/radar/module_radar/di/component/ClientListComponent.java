package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientClueModule;
import com.elberix.radar.module_radar.di.module.ClientListModule;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClientListFragment: its presenter and the other injected members come from
 * ClientListModule and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {ClientListModule.class, ClientClueModule.class})
public interface ClientListComponent {
    void inject(ClientListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClientListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClientListComponent build();
    }
}
