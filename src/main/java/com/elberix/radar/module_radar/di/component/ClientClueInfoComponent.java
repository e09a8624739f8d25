package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientClueInfoModule;
import com.elberix.radar.module_radar.di.module.ClientClueModule;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientClueInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClientClueInfoActivity: its presenter and the other injected members come from
 * ClientClueInfoModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ClientClueInfoModule.class, ClientClueModule.class})
public interface ClientClueInfoComponent {
    void inject(ClientClueInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClientClueInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClientClueInfoComponent build();
    }
}
