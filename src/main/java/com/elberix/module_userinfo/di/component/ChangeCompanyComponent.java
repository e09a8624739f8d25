/*
 * Dagger component for ChangeCompanyActivity: it joins AppComponent's bindings with
 * ChangeCompanyModule and the screen's view, and inject() fills the activity's @Inject fields.
 * @ActivityScope objects are made once per built component.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.ChangeCompanyModule;
import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;
import com.elberix.module_userinfo.mvp.ui.activity.ChangeCompanyActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>Description:  切换公司 </p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ChangeCompanyModule.class})
public interface ChangeCompanyComponent {

    void inject(ChangeCompanyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * ChangeCompanyModule builds its layout manager from this view; build() throws
         * IllegalStateException unless both view and appComponent were set first.
         */
        @BindsInstance
        Builder view(ChangeCompanyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangeCompanyComponent build();
    }
}
