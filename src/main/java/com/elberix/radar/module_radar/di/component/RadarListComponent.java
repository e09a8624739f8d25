/*
 * Declares a Dagger component at fragment scope that injects RadarListFragment. It combines
 * RadarListModule with ClientClueModule and the app component. The builder binds the fragment's
 * contract view.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.radar.module_radar.di.module.ClientClueModule;
import com.elberix.radar.module_radar.di.module.RadarListModule;
import com.elberix.radar.module_radar.mvp.contract.RadarListContract;
import com.elberix.radar.module_radar.mvp.ui.fragment.RadarListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {RadarListModule.class, ClientClueModule.class})
public interface RadarListComponent {
  // Only fragment-scoped or unscoped bindings fit this component, since it carries no activity
  // scope.
  void inject(RadarListFragment fragment);
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(RadarListContract.View view);

    Builder appComponent(AppComponent appComponent);

    RadarListComponent build();
  }
}
