package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MyVoiceModule;
import com.elberix.module_mine.mvp.contract.MyVoiceContract;
import com.elberix.module_mine.mvp.ui.activity.MyVoiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MyVoiceActivity: its presenter and the other injected members come from MyVoiceModule and
 * AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyVoiceModule.class)
public interface MyVoiceComponent {
    void inject(MyVoiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyVoiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyVoiceComponent build();
    }
}
