/*
 * Dagger component for SetCodeActivity: it joins AppComponent's bindings with SetCodeModule's
 * Model binding and the screen's view, and inject() fills the activity's @Inject fields.
 */
package com.elberix.module_userinfo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_userinfo.di.module.SetCodeModule;
import com.elberix.module_userinfo.mvp.contract.SetCodeContract;
import com.elberix.module_userinfo.mvp.ui.activity.SetCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>Description: 设置密码</p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SetCodeModule.class})
public interface SetCodeComponent {
    void inject(SetCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that asks for SetCodeContract.View gets this object; build()
         * throws IllegalStateException if it or appComponent is missing.
         */
        @BindsInstance
        Builder view(SetCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetCodeComponent build();
    }
}
