package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MyLabelModule;
import com.elberix.module_mine.mvp.contract.MyLabelContract;
import com.elberix.module_mine.mvp.ui.activity.MyLabelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MyLabelActivity: its presenter and the other injected members come from MyLabelModule and
 * AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyLabelModule.class)
public interface MyLabelComponent {
    void inject(MyLabelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyLabelContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyLabelComponent build();
    }
}
