/*
 * Builds an activity-scoped Dagger graph for FormActivity from the bindings AppComponent exposes
 * plus FormModule.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.im.module_im.di.module.FormModule;
import com.elberix.im.module_im.mvp.contract.FormContract;
import com.elberix.im.module_im.mvp.ui.activity.FormActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormModule.class)
public interface FormComponent {
    void inject(FormActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * FormModule's layout manager provider reads its context from the FormContract.View given
         * here. Both setters must be called before build, or build throws.
         */
        @BindsInstance
        Builder view(FormContract.View view);

        Builder appComponent(AppComponent appComponent);

        FormComponent build();
    }
}
