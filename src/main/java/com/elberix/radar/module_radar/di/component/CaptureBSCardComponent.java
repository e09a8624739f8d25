package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.CaptureBSCardModule;
import com.elberix.radar.module_radar.di.module.UserInfoSaverModule;
import com.elberix.radar.module_radar.mvp.contract.CaptureBSCardContract;
import com.elberix.radar.module_radar.mvp.ui.activity.CaptureBSCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CaptureBSCardActivity: its presenter and the other injected members come from
 * CaptureBSCardModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CaptureBSCardModule.class, UserInfoSaverModule.class})
public interface CaptureBSCardComponent {
    void inject(CaptureBSCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CaptureBSCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        CaptureBSCardComponent build();
    }
}
