/*
 * Supplies the product search activity's injected fields from ProductSearchModule, the search view
 * bound through the builder and AppComponent's exported objects.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.ProductSearchModule;
import com.elberix.module_connector.mvp.contract.ProductSearchContract;
import com.elberix.module_connector.mvp.ui.activity.ProductSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductSearchModule.class)
public interface ProductSearchComponent {
    void inject(ProductSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets any class in this graph ask for
         * ProductSearchContract.View without a provider method.
         */
        @BindsInstance
        Builder view(ProductSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductSearchComponent build();
    }
}
