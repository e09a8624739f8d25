package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MakeCardModule;
import com.elberix.module_mine.mvp.contract.MakeCardFirstContract;
import com.elberix.module_mine.mvp.ui.activity.MakeCardFirstActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MakeCardFirstActivity: its presenter and the other injected members come from
 * MakeCardModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MakeCardModule.class)
public interface MakeCardComponent {
    void inject(MakeCardFirstActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MakeCardFirstContract.View view);

        Builder appComponent(AppComponent appComponent);

        MakeCardComponent build();
    }
}
