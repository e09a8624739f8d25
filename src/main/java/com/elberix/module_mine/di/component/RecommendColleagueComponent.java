/*
 * Builds the activity-scoped Dagger graph for RecommendColleagueActivity: the Builder takes the
 * screen's contract View and the shared AppComponent, build() creates the graph, and inject() then
 * fills the activity's @Inject fields.
 */
package com.elberix.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.di.module.RecommendColleagueModule;
import com.elberix.module_mine.mvp.contract.RecommendColleagueContract;
import com.elberix.module_mine.mvp.ui.activity.RecommendColleagueActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendColleagueModule.class)
public interface RecommendColleagueComponent {
    void inject(RecommendColleagueActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the View as an instance lets any binding in this graph take
         * RecommendColleagueContract.View as a parameter.
         */
        @BindsInstance
        Builder view(RecommendColleagueContract.View view);
        Builder appComponent(AppComponent appComponent);
        RecommendColleagueComponent build();
    }
}
