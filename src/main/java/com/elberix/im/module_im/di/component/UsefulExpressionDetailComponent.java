/*
 * Builds an activity-scoped Dagger graph for UsefulExpressionDetailActivity from the bindings
 * AppComponent exposes plus UsefulExpressionDetailModule, which maps the detail model interface to
 * its implementation.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.im.module_im.di.module.UsefulExpressionDetailModule;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionDetailContract;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UsefulExpressionDetailModule.class)
public interface UsefulExpressionDetailComponent {
    void inject(UsefulExpressionDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's UsefulExpressionDetailContract.View into the graph so the activity
         * can receive it. Build throws if this or appComponent was not set.
         */
        @BindsInstance
        Builder view(UsefulExpressionDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        UsefulExpressionDetailComponent build();
    }
}
