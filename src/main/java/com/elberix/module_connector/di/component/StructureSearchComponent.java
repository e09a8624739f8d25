/*
 * Activity-scoped dependency graph for StructureSearchActivity, combining StructureSearchModule,
 * the contract view given to the builder and AppComponent.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.StructureSearchModule;
import com.elberix.module_connector.mvp.contract.StructureSearchContract;
import com.elberix.module_connector.mvp.ui.activity.StructureSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StructureSearchModule.class)
public interface StructureSearchComponent {
    /**
     * Call after build(); fields are filled from this graph, and scoped objects stay one per
     * component instance.
     */
    void inject(StructureSearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StructureSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        StructureSearchComponent build();
    }
}
