/*
 * Declares a Dagger component that injects FollowUpClientActivity using FollowUpClientModule and
 * objects from the app component. The builder needs the view, which is bound into the graph, and
 * the app component before build succeeds.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.radar.module_radar.di.module.FollowUpClientModule;
import com.elberix.radar.module_radar.mvp.contract.FollowUpClientContract;
import com.elberix.radar.module_radar.mvp.ui.activity.FollowUpClientActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {FollowUpClientModule.class})
public interface FollowUpClientComponent {
  void inject(FollowUpClientActivity activity);
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(FollowUpClientContract.View view);

    Builder appComponent(AppComponent appComponent);

    FollowUpClientComponent build();
  }
}
