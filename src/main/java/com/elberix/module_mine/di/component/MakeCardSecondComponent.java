package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MakeCardSecondModule;
import com.elberix.module_mine.mvp.contract.MakeCardSecondContract;
import com.elberix.module_mine.mvp.ui.activity.MakeCardSecondActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MakeCardSecondActivity: its presenter and the other injected members come from
 * MakeCardSecondModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MakeCardSecondModule.class)
public interface MakeCardSecondComponent {
    void inject(MakeCardSecondActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MakeCardSecondContract.View view);

        Builder appComponent(AppComponent appComponent);

        MakeCardSecondComponent build();
    }
}
