/*
 * Declares the per-activity Dagger graph for RecommendGoodsActivity, adding the bindings of
 * RecommendGoodsModule to those that AppComponent exposes.
 */
package com.elberix.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.di.module.RecommendGoodsModule;
import com.elberix.module_mine.mvp.contract.RecommendGoodsContract;
import com.elberix.module_mine.mvp.ui.activity.RecommendGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendGoodsModule.class)
public interface RecommendGoodsComponent {
    void inject(RecommendGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RecommendGoodsContract.View view);
        Builder appComponent(AppComponent appComponent);
        RecommendGoodsComponent build();
    }
}
