package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.CardInfoModule;
import com.elberix.module_mine.mvp.contract.CardInfoContract;
import com.elberix.module_mine.mvp.ui.activity.CardInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CardInfoActivity: its presenter and the other injected members come from CardInfoModule
 * and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardInfoModule.class)
public interface CardInfoComponent {
    void inject(CardInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardInfoComponent build();
    }
}
