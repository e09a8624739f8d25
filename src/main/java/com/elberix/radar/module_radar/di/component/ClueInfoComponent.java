package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientClueModule;
import com.elberix.radar.module_radar.di.module.ClueInfoModule;
import com.elberix.radar.module_radar.mvp.contract.ClueInfoContract;
import com.elberix.radar.module_radar.mvp.ui.activity.ClueInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClueInfoActivity: its presenter and the other injected members come from ClueInfoModule
 * and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ClueInfoModule.class, ClientClueModule.class})
public interface ClueInfoComponent {
    void inject(ClueInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClueInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClueInfoComponent build();
    }
}
