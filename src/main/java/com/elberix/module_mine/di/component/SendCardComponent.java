/*
 * Declares the Dagger graph behind SendCardActivity: build it through the Builder, then call
 * inject() to populate the activity.
 */
package com.elberix.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.di.module.SendCardModule;
import com.elberix.module_mine.mvp.contract.SendCardContract;
import com.elberix.module_mine.mvp.ui.activity.SendCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SendCardModule.class)
public interface SendCardComponent {
    void inject(SendCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SendCardContract.View view);

        /**
         * This is the required parent graph; SendCardModule can see only the bindings that
         * AppComponent exposes through its provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        SendCardComponent build();
    }
}
