/*
 * Dagger component for ChooseCompanyActivity: it joins AppComponent's bindings with
 * ChooseCompanyModule and the screen's view, and inject() fills the activity's @Inject fields.
 * @ActivityScope objects are made once per built component.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.ChooseCompanyModule;
import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;
import com.elberix.module_userinfo.mvp.ui.activity.ChooseCompanyActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>Description: 选择公司</p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ChooseCompanyModule.class})
public interface ChooseCompanyComponent {

    void inject(ChooseCompanyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * ChooseCompanyModule builds its layout manager from this view; build() throws
         * IllegalStateException unless both view and appComponent were set first.
         */
        @BindsInstance
        Builder view(ChooseCompanyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseCompanyComponent build();
    }
}
