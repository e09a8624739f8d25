package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MyColleagueModule;
import com.elberix.module_mine.mvp.contract.MyColleagueContract;
import com.elberix.module_mine.mvp.ui.activity.MyColleagueActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MyColleagueActivity: its presenter and the other injected members come from
 * MyColleagueModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyColleagueModule.class)
public interface MyColleagueComponent {
    void inject(MyColleagueActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyColleagueContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyColleagueComponent build();
    }
}
