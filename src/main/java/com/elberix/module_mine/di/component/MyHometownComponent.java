package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MyHometownModule;
import com.elberix.module_mine.mvp.contract.MyHometownContract;
import com.elberix.module_mine.mvp.ui.activity.MyHometownActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MyHometownActivity: its presenter and the other injected members come from
 * MyHometownModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyHometownModule.class)
public interface MyHometownComponent {
    void inject(MyHometownActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyHometownContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyHometownComponent build();
    }
}
