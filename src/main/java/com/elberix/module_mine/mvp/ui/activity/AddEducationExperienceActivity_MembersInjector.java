/*
 * Supplies the activity's presenter for injection: the injector holds a provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * JTBaseActivity_MembersInjector.injectMPresenter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.AddEducationExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEducationExperienceActivity_MembersInjector implements MembersInjector<AddEducationExperienceActivity> {
  private final Provider<AddEducationExperiencePresenter> mPresenterProvider;

  public AddEducationExperienceActivity_MembersInjector(
      Provider<AddEducationExperiencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEducationExperienceActivity> create(
      Provider<AddEducationExperiencePresenter> mPresenterProvider) {
    return new AddEducationExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEducationExperienceActivity instance) {
    // Calls get once per injection, so the provider's scope decides whether the instance is
    // shared.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
