package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClueClientDetailModule;
import com.elberix.radar.module_radar.mvp.contract.ClueClientDetailContract;
import com.elberix.radar.module_radar.mvp.ui.activity.ClueClientDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClueClientDetailActivity: its presenter and the other injected members come from
 * ClueClientDetailModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClueClientDetailModule.class)
public interface ClueClientDetailComponent {
    void inject(ClueClientDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClueClientDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClueClientDetailComponent build();
    }
}
