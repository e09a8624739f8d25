package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.CardStyleModule;
import com.elberix.module_mine.mvp.contract.CardStyleContract;
import com.elberix.module_mine.mvp.ui.activity.CardStyleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CardStyleActivity: its presenter and the other injected members come from CardStyleModule
 * and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardStyleModule.class)
public interface CardStyleComponent {
    void inject(CardStyleActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardStyleContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardStyleComponent build();
    }
}
