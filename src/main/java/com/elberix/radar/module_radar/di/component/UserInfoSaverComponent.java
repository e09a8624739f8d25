/*
 * Declares a Dagger component for user info saving that depends on the app component and
 * UserInfoSaverModule. It has no inject or provision methods, only a builder that binds the view
 * and requires the app component.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.radar.module_radar.di.module.UserInfoSaverModule;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserInfoSaverModule.class)
public interface UserInfoSaverComponent {
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(UserInfoSaverContract.View view);
    Builder appComponent(AppComponent appComponent);
    UserInfoSaverComponent build();
  }
}
