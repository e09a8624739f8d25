/*
 * Builds an activity-scoped Dagger graph for UsefulExpressionManagerActivity. It reuses
 * UsefulExpressionContract.View as its view type and takes its adapters and model from
 * UsefulExpressionManagerModule.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.im.module_im.di.module.UsefulExpressionManagerModule;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UsefulExpressionManagerModule.class)
public interface UsefulExpressionManagerComponent {
    void inject(UsefulExpressionManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view. None of the module's providers takes it as a parameter; they
         * read the Application from AppComponent instead.
         */
        @BindsInstance
        Builder view(UsefulExpressionContract.View view);

        Builder appComponent(AppComponent appComponent);

        UsefulExpressionManagerComponent build();
    }
}
