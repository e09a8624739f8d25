/*
 * Activity-scoped Dagger graph for WelcomeEditActivity, built from WelcomeEditModule on top of
 * AppComponent and applied with inject().
 */
package com.elberix.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.di.module.WelcomeEditModule;
import com.elberix.module_mine.mvp.contract.WelcomeEditContract;
import com.elberix.module_mine.mvp.ui.activity.WelcomeEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WelcomeEditModule.class)
public interface WelcomeEditComponent {
    void inject(WelcomeEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WelcomeEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        WelcomeEditComponent build();
    }
}
