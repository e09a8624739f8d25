package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.ColleagueSelectModule;
import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;
import com.elberix.module_mine.mvp.ui.activity.ColleagueSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ColleagueSelectActivity: its presenter and the other injected members come from
 * ColleagueSelectModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ColleagueSelectModule.class)
public interface ColleagueSelectComponent {
    void inject(ColleagueSelectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ColleagueSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        ColleagueSelectComponent build();
    }
}
