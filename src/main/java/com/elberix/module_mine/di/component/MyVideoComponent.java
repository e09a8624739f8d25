package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MyVideoModule;
import com.elberix.module_mine.mvp.contract.MyVideoContract;
import com.elberix.module_mine.mvp.ui.activity.MyVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MyVideoActivity: its presenter and the other injected members come from MyVideoModule and
 * AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyVideoModule.class)
public interface MyVideoComponent {
    void inject(MyVideoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyVideoComponent build();
    }
}
