/*
 * Declares one Dagger component that can inject two activities, the phone contact list and the
 * contact search screen. Both draw on PhoneContactModule, the app component and a single bound
 * contract view.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.radar.module_radar.di.module.PhoneContactModule;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;
import com.elberix.radar.module_radar.mvp.ui.activity.PhoneContactActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.SearchPhoneContactActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhoneContactModule.class)
public interface PhoneContactComponent {
  void inject(PhoneContactActivity activity);
  /**
   * This method shares the graph with the one above, so a component built with one view gives both
   * activities objects tied to that view.
   */
  void inject(SearchPhoneContactActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(PhoneContactContract.View view);

    Builder appComponent(AppComponent appComponent);

    PhoneContactComponent build();
  }
}
