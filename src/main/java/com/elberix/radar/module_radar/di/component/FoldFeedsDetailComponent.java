/*
 * Declares a Dagger component for FoldFeedsDetailActivity that draws on the app component and on
 * both FoldFeedsDetailModule and ClientClueModule. Because it is marked with both scope
 * annotations, bindings in those modules may use either scope.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.radar.module_radar.di.module.ClientClueModule;
import com.elberix.radar.module_radar.di.module.FoldFeedsDetailModule;
import com.elberix.radar.module_radar.mvp.contract.FoldFeedsDetailContract;
import com.elberix.radar.module_radar.mvp.ui.activity.FoldFeedsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FoldFeedsDetailModule.class, ClientClueModule.class})
public interface FoldFeedsDetailComponent {
  void inject(FoldFeedsDetailActivity activity);
  @Component.Builder
  interface Builder {
    /**
     * The given view becomes a binding, so module methods and constructors can ask for the
     * contract view directly.
     */
    @BindsInstance
    Builder view(FoldFeedsDetailContract.View view);

    Builder appComponent(AppComponent appComponent);

    FoldFeedsDetailComponent build();
  }
}
