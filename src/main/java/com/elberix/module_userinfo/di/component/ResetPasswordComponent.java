/*
 * Dagger component for ResetPasswordActivity: it joins AppComponent's bindings with
 * ResetPasswordModule's Model binding and the screen's view, and inject() fills the activity's
 * @Inject fields.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.ResetPasswordModule;
import com.elberix.module_userinfo.mvp.contract.ResetPasswordContract;
import com.elberix.module_userinfo.mvp.ui.activity.ResetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
* <p>Description: 重设密码 </p>
*/
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ResetPasswordModule.class})
public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that asks for ResetPasswordContract.View gets this object;
         * build() throws IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(ResetPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResetPasswordComponent build();
    }
}
