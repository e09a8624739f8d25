/*
 * Checks that an app component and a view are both set and non-null, then creates the user info
 * saver component. The constructor keeps neither value and the class adds no members of its own,
 * so building it only enforces those two requirements.
 */
package com.elberix.radar.module_radar.di.component;

import com.jess.arms.di.component.AppComponent;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;

import dagger.internal.Preconditions;

public final class DaggerUserInfoSaverComponent implements UserInfoSaverComponent {
  private DaggerUserInfoSaverComponent(Builder builder) {

  }

  public static UserInfoSaverComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UserInfoSaverComponent.Builder {
    private AppComponent appComponent;

    private UserInfoSaverContract.View view;

    @Override
    public Builder view(UserInfoSaverContract.View view) {
      // A null view fails here; a view that is never set fails later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserInfoSaverComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, UserInfoSaverContract.View.class);
      return new DaggerUserInfoSaverComponent(this);
    }
  }
}
