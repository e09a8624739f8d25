/*
 * Assembles the activity-scoped dependency graph for SchoolSelectActivity from SchoolSelectModule
 * plus what AppComponent exposes; the activity itself enters only through inject().
 */
package com.elberix.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.di.module.SchoolSelectModule;
import com.elberix.module_mine.mvp.contract.SchoolSelectContract;
import com.elberix.module_mine.mvp.ui.activity.SchoolSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SchoolSelectModule.class)
public interface SchoolSelectComponent {
    void inject(SchoolSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View passed here is the very object handed to every binding that asks for
         * SchoolSelectContract.View.
         */
        @BindsInstance
        Builder view(SchoolSelectContract.View view);
        Builder appComponent(AppComponent appComponent);
        SchoolSelectComponent build();
    }
}
