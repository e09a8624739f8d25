package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.CardEditModule;
import com.elberix.module_mine.mvp.contract.CardEditContract;
import com.elberix.module_mine.mvp.ui.activity.CardEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CardEditActivity: its presenter and the other injected members come from CardEditModule
 * and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardEditModule.class)
public interface CardEditComponent {
    void inject(CardEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardEditComponent build();
    }
}
