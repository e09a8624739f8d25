/*
 * Provides the publish-dynamic activity with its dependencies. The builder collects the contract
 * view and AppComponent, build() creates the activity-scoped graph, and inject() writes into the
 * activity.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.PublishDynamicModule;
import com.elberix.module_connector.mvp.contract.PublishDynamicContract;
import com.elberix.module_connector.mvp.ui.activity.PublishDynamicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishDynamicModule.class)
public interface PublishDynamicComponent {
    void inject(PublishDynamicActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PublishDynamicContract.View view);

        /**
         * AppComponent is a component dependency, so only objects it exposes through its own
         * methods are reachable here.
         */
        Builder appComponent(AppComponent appComponent);

        PublishDynamicComponent build();
    }
}
