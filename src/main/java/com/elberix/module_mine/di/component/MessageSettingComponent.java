package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MessageSettingModule;
import com.elberix.module_mine.mvp.contract.MessageSettingContract;
import com.elberix.module_mine.mvp.ui.activity.MessageSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MessageSettingActivity: its presenter and the other injected members come from
 * MessageSettingModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageSettingModule.class)
public interface MessageSettingComponent {
    void inject(MessageSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageSettingComponent build();
    }
}
