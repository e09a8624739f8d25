/*
 * Wires the company-structure screen. The builder takes the screen's view and the app-wide
 * AppComponent, and build() creates one activity-scoped graph. inject() then fills the activity's
 * injected fields from CompanyStructureModule and from whatever AppComponent exposes.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.CompanyStructureModule;
import com.elberix.module_connector.mvp.contract.CompanyStructureContract;
import com.elberix.module_connector.mvp.ui.activity.CompanyStructureActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyStructureModule.class)
public interface CompanyStructureComponent {
    void inject(CompanyStructureActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CompanyStructureContract.View view);

        /**
         * build() fails unless both this and view() were supplied.
         */
        Builder appComponent(AppComponent appComponent);

        CompanyStructureComponent build();
    }
}
