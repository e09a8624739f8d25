/*
 * Builds an activity-scoped Dagger graph for UsefulExpressionActivity from the bindings
 * AppComponent exposes plus UsefulExpressionModule, with the view supplied at build time.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.im.module_im.di.module.UsefulExpressionModule;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UsefulExpressionModule.class)
public interface UsefulExpressionComponent {
    void inject(UsefulExpressionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * UsefulExpressionManagerComponent also takes this UsefulExpressionContract.View type;
         * here it is bound for this activity's graph only. Build throws if it or appComponent was
         * not set.
         */
        @BindsInstance
        Builder view(UsefulExpressionContract.View view);

        Builder appComponent(AppComponent appComponent);

        UsefulExpressionComponent build();
    }
}
