package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.AddColleagueCardModule;
import com.elberix.module_mine.mvp.contract.AddColleagueCardContract;
import com.elberix.module_mine.mvp.ui.activity.AddColleagueCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires AddColleagueCardActivity: its presenter and the other injected members come from
 * AddColleagueCardModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddColleagueCardModule.class)
public interface AddColleagueCardComponent {
    void inject(AddColleagueCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddColleagueCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddColleagueCardComponent build();
    }
}
