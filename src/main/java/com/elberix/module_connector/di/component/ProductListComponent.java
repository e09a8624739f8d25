/*
 * Assembles dependencies for the product list activity by combining ProductListModule bindings,
 * the view handed to the builder and objects exported by AppComponent.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.ProductListModule;
import com.elberix.module_connector.mvp.contract.ProductListContract;
import com.elberix.module_connector.mvp.ui.activity.ProductListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductListModule.class)
public interface ProductListComponent {
    /**
     * Activity-scoped objects are created once per built component, so each build() gives the
     * activity fresh instances.
     */
    void inject(ProductListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductListComponent build();
    }
}
