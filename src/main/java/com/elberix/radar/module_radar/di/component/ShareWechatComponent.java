/*
 * Declares a Dagger component that hands out the share presenter through a Lazy rather than
 * injecting a target. It uses ShareWechatModule, the bound view and the app component.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.radar.module_radar.di.module.ShareWechatModule;
import com.elberix.radar.module_radar.mvp.contract.ShareWechatContract;
import com.elberix.radar.module_radar.mvp.presenter.ShareWechatPresenter;

import dagger.BindsInstance;
import dagger.Component;
import dagger.Lazy;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ShareWechatModule.class})
public interface ShareWechatComponent {
  // Calling get on this Lazy builds the presenter on first use and reuses it afterwards.
  Lazy<ShareWechatPresenter> presenter();
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(ShareWechatContract.View view);

    Builder appComponent(AppComponent appComponent);

    ShareWechatComponent build();
  }
}
