/*
 * Supplies the activity's presenter through Dagger member injection. The injector keeps a
 * presenter Provider, and on each injectMembers call it fetches a presenter and passes it to the
 * base activity's injection helper, which sets the presenter field.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MyVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVoiceActivity_MembersInjector implements MembersInjector<MyVoiceActivity> {
  private final Provider<MyVoicePresenter> mPresenterProvider;

  public MyVoiceActivity_MembersInjector(Provider<MyVoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyVoiceActivity> create(Provider<MyVoicePresenter> mPresenterProvider) {
    return new MyVoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyVoiceActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
