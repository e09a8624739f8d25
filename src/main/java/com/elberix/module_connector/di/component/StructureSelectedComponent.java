/*
 * Builds and injects the dependencies of StructureSelectedActivity from StructureSelectedModule,
 * the view handed to the builder and objects exported by AppComponent.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.StructureSelectedModule;
import com.elberix.module_connector.mvp.contract.StructureSelectedContract;
import com.elberix.module_connector.mvp.ui.activity.StructureSelectedActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StructureSelectedModule.class)
public interface StructureSelectedComponent {
    void inject(StructureSelectedActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing the activity as view lets the graph hand StructureSelectedContract.View to
         * anything that needs it; a null argument is rejected because the parameter is not marked
         * nullable.
         */
        @BindsInstance
        Builder view(StructureSelectedContract.View view);

        Builder appComponent(AppComponent appComponent);

        StructureSelectedComponent build();
    }
}
