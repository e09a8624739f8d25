/*
 * Declares a Dagger component that injects WorkHandoverActivity from WorkHandoverModule,
 * ClientClueModule and the app component. Both scope annotations are present, so either scope may
 * be used in those modules. The builder binds the contract view.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.radar.module_radar.di.module.ClientClueModule;
import com.elberix.radar.module_radar.di.module.WorkHandoverModule;
import com.elberix.radar.module_radar.mvp.contract.WorkHandoverContract;
import com.elberix.radar.module_radar.mvp.ui.activity.WorkHandoverActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {WorkHandoverModule.class, ClientClueModule.class})
public interface WorkHandoverComponent {
  // All objects this activity receives are built against the single view passed to the builder.
  void inject(WorkHandoverActivity activity);
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(WorkHandoverContract.View view);

    Builder appComponent(AppComponent appComponent);

    WorkHandoverComponent build();
  }
}
