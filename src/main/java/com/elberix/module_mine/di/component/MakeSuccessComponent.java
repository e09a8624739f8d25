package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MakeSuccessModule;
import com.elberix.module_mine.mvp.contract.MakeSuccessContract;
import com.elberix.module_mine.mvp.ui.activity.MakeSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MakeSuccessActivity: its presenter and the other injected members come from
 * MakeSuccessModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MakeSuccessModule.class)
public interface MakeSuccessComponent {
    void inject(MakeSuccessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MakeSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        MakeSuccessComponent build();
    }
}
