/*
 * Dagger component for SettingResetPasswordActivity: it joins AppComponent's bindings with
 * SettingResetPasswordModule's Model binding and the screen's view, and inject() fills the
 * activity's @Inject fields.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.SettingResetPasswordModule;
import com.elberix.module_userinfo.mvp.contract.SettingResetPasswordContract;
import com.elberix.module_userinfo.mvp.ui.activity.SettingResetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SettingResetPasswordModule.class})
public interface SettingResetPasswordComponent {
    void inject(SettingResetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that asks for SettingResetPasswordContract.View gets this
         * object; build() throws IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(SettingResetPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingResetPasswordComponent build();
    }
}
