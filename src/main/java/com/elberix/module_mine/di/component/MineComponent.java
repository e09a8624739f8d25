package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MineModule;
import com.elberix.module_mine.mvp.contract.MineContract;
import com.elberix.module_mine.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MineFragment: its presenter and the other injected members come from MineModule and
 * AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
