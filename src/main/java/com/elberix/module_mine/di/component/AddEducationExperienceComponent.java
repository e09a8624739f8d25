package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.AddEducationExperienceModule;
import com.elberix.module_mine.mvp.contract.AddEducationExperienceContract;
import com.elberix.module_mine.mvp.ui.activity.AddEducationExperienceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires AddEducationExperienceActivity: its presenter and the other injected members come from
 * AddEducationExperienceModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddEducationExperienceModule.class)
public interface AddEducationExperienceComponent {
    void inject(AddEducationExperienceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddEducationExperienceContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddEducationExperienceComponent build();
    }
}
