package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientClueModule;
import com.elberix.radar.module_radar.di.module.ClueListModule;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClueListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClueListFragment: its presenter and the other injected members come from ClueListModule
 * and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {ClueListModule.class, ClientClueModule.class})
public interface ClueListComponent {
    void inject(ClueListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClueListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClueListComponent build();
    }
}
