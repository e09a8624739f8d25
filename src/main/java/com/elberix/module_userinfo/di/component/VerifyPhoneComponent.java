/*
 * Dagger component for VerifyPhoneActivity: it joins AppComponent's bindings with
 * VerifyPhoneModule's Model binding and the screen's view, and inject() fills the activity's
 * @Inject fields.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.VerifyPhoneModule;
import com.elberix.module_userinfo.mvp.contract.VerifyPhoneContract;
import com.elberix.module_userinfo.mvp.ui.activity.VerifyPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {VerifyPhoneModule.class})
public interface VerifyPhoneComponent {
    void inject(VerifyPhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that asks for VerifyPhoneContract.View gets this object;
         * build() throws IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(VerifyPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerifyPhoneComponent build();
    }
}
