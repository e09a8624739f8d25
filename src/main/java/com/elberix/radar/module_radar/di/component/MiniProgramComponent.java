/*
 * Declares a Dagger component that exposes the mini program presenter instead of injecting a
 * target. The presenter is built from MiniProgramModule, the bound view and the app component,
 * under both scope annotations.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.radar.module_radar.di.module.MiniProgramModule;
import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;
import com.elberix.radar.module_radar.mvp.presenter.MiniProgramPresenter;

import dagger.BindsInstance;
import dagger.Component;
import dagger.Lazy;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MiniProgramModule.class})
public interface MiniProgramComponent {
  // The presenter is not created until get is first called on the returned Lazy; later calls on
  // that same Lazy return the same instance.
  Lazy<MiniProgramPresenter> presenter();
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(MiniProgramContract.View view);

    Builder appComponent(AppComponent appComponent);

    MiniProgramComponent build();
  }
}
