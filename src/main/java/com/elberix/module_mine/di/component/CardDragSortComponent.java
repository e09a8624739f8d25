package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.CardDragSortModule;
import com.elberix.module_mine.mvp.contract.CardDragSortContract;
import com.elberix.module_mine.mvp.ui.activity.CardDragSortActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires CardDragSortActivity: its presenter and the other injected members come from
 * CardDragSortModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardDragSortModule.class)
public interface CardDragSortComponent {
    void inject(CardDragSortActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardDragSortContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardDragSortComponent build();
    }
}
