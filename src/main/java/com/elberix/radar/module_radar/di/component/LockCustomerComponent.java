/*
 * Declares a Dagger component that injects LockCustomerDetailDialog from LockCustomerModule and
 * the app component. It carries both scope annotations, so bindings scoped to either are accepted.
 * The builder binds the contract view and needs the app component.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.radar.module_radar.di.module.LockCustomerModule;
import com.elberix.radar.module_radar.mvp.contract.LockCustomerContract;
import com.elberix.radar.module_radar.mvp.ui.dialog.LockCustomerDetailDialog;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {LockCustomerModule.class})
public interface LockCustomerComponent {
  void inject(LockCustomerDetailDialog dialog);
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(LockCustomerContract.View view);

    Builder appComponent(AppComponent appComponent);

    LockCustomerComponent build();
  }
}
