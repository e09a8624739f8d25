package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientSearcherModule;
import com.elberix.radar.module_radar.mvp.contract.ClientSearcherContract;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientSearcherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClientSearcherActivity: its presenter and the other injected members come from
 * ClientSearcherModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClientSearcherModule.class)
public interface ClientSearcherComponent {
    void inject(ClientSearcherActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClientSearcherContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClientSearcherComponent build();
    }
}
