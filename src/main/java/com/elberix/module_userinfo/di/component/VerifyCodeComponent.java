/*
 * Dagger component for VerifyCodeActivity: it joins AppComponent's bindings with
 * VerifyCodeModule's Model binding and the screen's view, and inject() fills the activity's
 * @Inject fields.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.VerifyCodeModule;
import com.elberix.module_userinfo.mvp.contract.VerifyCodeContract;
import com.elberix.module_userinfo.mvp.ui.activity.VerifyCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
* <p>Description: 设置验证码 </p>
*/
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {VerifyCodeModule.class})
public interface VerifyCodeComponent {
    void inject(VerifyCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that asks for VerifyCodeContract.View gets this object;
         * build() throws IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(VerifyCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerifyCodeComponent build();
    }
}
