/*
 * Supplies StructureListActivity with its collaborators. The view passed to the builder,
 * StructureListModule's bindings and AppComponent's exported objects form one activity-scoped
 * graph.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.StructureListModule;
import com.elberix.module_connector.mvp.contract.StructureListContract;
import com.elberix.module_connector.mvp.ui.activity.StructureListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StructureListModule.class)
public interface StructureListComponent {
    /**
     * Each build() produces a new graph, so scoped objects from an earlier build are not reused by
     * this call.
     */
    void inject(StructureListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StructureListContract.View view);

        Builder appComponent(AppComponent appComponent);

        StructureListComponent build();
    }
}
