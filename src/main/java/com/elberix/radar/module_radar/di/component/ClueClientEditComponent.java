package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClueClientEditModule;
import com.elberix.radar.module_radar.mvp.contract.ClueClientEditContract;
import com.elberix.radar.module_radar.mvp.ui.activity.ClueClientEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClueClientEditActivity: its presenter and the other injected members come from
 * ClueClientEditModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClueClientEditModule.class)
public interface ClueClientEditComponent {
    void inject(ClueClientEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClueClientEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClueClientEditComponent build();
    }
}
