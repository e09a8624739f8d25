package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.CardShareSettingModule;
import com.elberix.module_mine.mvp.contract.CardShareSettingContract;
import com.elberix.module_mine.mvp.ui.activity.CardShareSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CardShareSettingActivity: its presenter and the other injected members come from
 * CardShareSettingModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardShareSettingModule.class)
public interface CardShareSettingComponent {
    void inject(CardShareSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardShareSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardShareSettingComponent build();
    }
}
