/*
 * Connects StructureListSearchActivity to its dependencies. Build the component with the
 * activity's view and AppComponent, then call inject() to populate the activity's annotated
 * fields.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.StructureListSearchModule;
import com.elberix.module_connector.mvp.contract.StructureListSearchContract;
import com.elberix.module_connector.mvp.ui.activity.StructureListSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StructureListSearchModule.class)
public interface StructureListSearchComponent {
    void inject(StructureListSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes available as StructureListSearchContract.View to any constructor
         * in this graph that asks for that type.
         */
        @BindsInstance
        Builder view(StructureListSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        StructureListSearchComponent build();
    }
}
