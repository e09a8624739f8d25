package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MyDescribeModule;
import com.elberix.module_mine.mvp.contract.MyDescribeContract;
import com.elberix.module_mine.mvp.ui.activity.MyDescribeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MyDescribeActivity: its presenter and the other injected members come from
 * MyDescribeModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyDescribeModule.class)
public interface MyDescribeComponent {
    void inject(MyDescribeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyDescribeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyDescribeComponent build();
    }
}
