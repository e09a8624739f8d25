/*
 * Dagger component for LoginActivity: it joins AppComponent's bindings with LoginModule's Model
 * binding and the screen's view, and inject() fills the activity's @Inject fields.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.LoginModule;
import com.elberix.module_userinfo.mvp.contract.LoginContract;
import com.elberix.module_userinfo.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>Description: 登录 </p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class})
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that asks for LoginContract.View gets this object; build()
         * throws IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
