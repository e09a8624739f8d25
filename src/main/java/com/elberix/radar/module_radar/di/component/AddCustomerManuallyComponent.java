/*
 * Dagger component for the manual customer creation screen. Beyond the module named in its
 * comment, it also takes bindings from UserInfoSaverModule. Any ActivityScope binding exists once
 * per built component.
 */
package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.AddCustomerManuallyModule;
import com.elberix.radar.module_radar.di.module.UserInfoSaverModule;
import com.elberix.radar.module_radar.mvp.contract.AddCustomerManuallyContract;
import com.elberix.radar.module_radar.mvp.ui.activity.AddCustomerManuallyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires AddCustomerManuallyActivity: its presenter and the other injected members come from
 * AddCustomerManuallyModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AddCustomerManuallyModule.class, UserInfoSaverModule.class})
public interface AddCustomerManuallyComponent {
    // Fills the activity's @Inject members. Call it after build() and before the activity uses its
    // presenter.
    void inject(AddCustomerManuallyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddCustomerManuallyContract.View view);

        /**
         * Both view and appComponent must be supplied, or build() fails.
         */
        Builder appComponent(AppComponent appComponent);

        AddCustomerManuallyComponent build();
    }
}
