/*
 * Dependency graph for TuiTaskActivity, formed from TuiTaskModule, the TuiTaskContract.View given
 * to the builder and AppComponent's exported objects.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.TuiTaskModule;
import com.elberix.module_connector.mvp.contract.TuiTaskContract;
import com.elberix.module_connector.mvp.ui.activity.TuiTaskActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TuiTaskModule.class)
public interface TuiTaskComponent {
    /**
     * Fills the activity's injected fields from this graph after build().
     */
    void inject(TuiTaskActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TuiTaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        TuiTaskComponent build();
    }
}
