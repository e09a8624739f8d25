package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.EducationExperienceModule;
import com.elberix.module_mine.mvp.contract.EducationExperienceContract;
import com.elberix.module_mine.mvp.ui.activity.EducationExperienceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires EducationExperienceActivity: its presenter and the other injected members come from
 * EducationExperienceModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EducationExperienceModule.class)
public interface EducationExperienceComponent {
    void inject(EducationExperienceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EducationExperienceContract.View view);

        Builder appComponent(AppComponent appComponent);

        EducationExperienceComponent build();
    }
}
