package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MyPictureModule;
import com.elberix.module_mine.mvp.contract.MyPictureContract;
import com.elberix.module_mine.mvp.ui.activity.MyPictureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MyPictureActivity: its presenter and the other injected members come from MyPictureModule
 * and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyPictureModule.class)
public interface MyPictureComponent {
    void inject(MyPictureActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyPictureContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyPictureComponent build();
    }
}
