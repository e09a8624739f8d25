package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.AppraiseListModule;
import com.elberix.module_mine.mvp.contract.AppraiseListContract;
import com.elberix.module_mine.mvp.ui.fragment.AppraiseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires AppraiseListFragment: its presenter and the other injected members come from
 * AppraiseListModule and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AppraiseListModule.class)
public interface AppraiseListComponent {
    void inject(AppraiseListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AppraiseListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppraiseListComponent build();
    }
}
