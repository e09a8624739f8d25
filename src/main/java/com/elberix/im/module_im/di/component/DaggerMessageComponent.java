/*
 * Provides the MessageComponent contract for MessageFragment. The Builder still requires a
 * non-null AppComponent and view before build() succeeds. The component itself keeps none of them,
 * and inject hands the fragment back without setting any field.
 */
package com.elberix.im.module_im.di.component;

import com.elberix.im.module_im.mvp.contract.MessageContract;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;

import dagger.internal.Preconditions;

/**
 * Dagger implementation of MessageComponent with no cached bindings: every request builds new
 * objects.
 */
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Takes the Builder only after build() has validated it; no state is copied into the component.
   */
  private DaggerMessageComponent(Builder builder) {

  }

  public static MessageComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  /**
   * Sets nothing; the fragment comes back as it was passed in.
   */
  @CanIgnoreReturnValue
  private MessageFragment injectMessageFragment(MessageFragment instance) {

    return instance;
  }

  private static final class Builder implements MessageComponent.Builder {
    private AppComponent appComponent;

    private MessageContract.View view;

    @Override
    public Builder view(MessageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, even though the inputs are not
     * read afterwards.
     */
    @Override
    public MessageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MessageContract.View.class);
      return new DaggerMessageComponent(this);
    }
  }
}
