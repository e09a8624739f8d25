/*
 * Activity-scoped Dagger graph for TextRecommendActivity that combines TextRecommendModule with
 * the AppComponent dependency.
 */
package com.elberix.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.di.module.TextRecommendModule;
import com.elberix.module_mine.mvp.contract.TextRecommendContract;
import com.elberix.module_mine.mvp.ui.activity.TextRecommendActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TextRecommendModule.class)
public interface TextRecommendComponent {
    void inject(TextRecommendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TextRecommendContract.View view);
        Builder appComponent(AppComponent appComponent);
        TextRecommendComponent build();
    }
}
