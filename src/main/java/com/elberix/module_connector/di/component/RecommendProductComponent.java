/*
 * Creates the dependency graph for the recommend-product activity by joining
 * RecommendProductModule with the bound view and AppComponent's exported objects, then injects
 * them into the activity.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.RecommendProductModule;
import com.elberix.module_connector.mvp.contract.RecommendProductContract;
import com.elberix.module_connector.mvp.ui.activity.RecommendProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendProductModule.class)
public interface RecommendProductComponent {
    void inject(RecommendProductActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RecommendProductContract.View view);

        /**
         * build() checks that this and view() were supplied and fails otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        RecommendProductComponent build();
    }
}
