/*
 * Builds the object graph for the department-choosing screen. The view passed to the builder is
 * bound as DepartmentChooseContract.View, AppComponent supplies app-wide objects, and inject()
 * fills the activity's fields.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.DepartmentChooseModule;
import com.elberix.module_connector.mvp.contract.DepartmentChooseContract;
import com.elberix.module_connector.mvp.ui.activity.DepartmentChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DepartmentChooseModule.class)
public interface DepartmentChooseComponent {
    void inject(DepartmentChooseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DepartmentChooseContract.View view);

        /**
         * Both view() and appComponent() must be called before build(), which otherwise fails.
         */
        Builder appComponent(AppComponent appComponent);

        DepartmentChooseComponent build();
    }
}
