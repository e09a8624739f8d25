package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.PhoneNumberSettingModule;
import com.elberix.module_mine.mvp.contract.PhoneNumberSettingContract;
import com.elberix.module_mine.mvp.ui.activity.PhoneNumberSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires PhoneNumberSettingActivity: its presenter and the other injected members come from
 * PhoneNumberSettingModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhoneNumberSettingModule.class)
public interface PhoneNumberSettingComponent {
    void inject(PhoneNumberSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PhoneNumberSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneNumberSettingComponent build();
    }
}
