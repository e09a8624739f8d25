/*
 * Builds the JTDelegateAdapter for injection. get() takes the Application from the stored provider
 * and passes it to UsefulExpressionManagerModule.provideVirtualLayoutManager, then rejects a null
 * result. create() wraps the provider in a new factory. The static proxy serves callers that
 * already hold the Application.
 */
package com.elberix.im.module_im.di.module;

import android.app.Application;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulExpressionManagerModule_ProvideVirtualLayoutManagerFactory implements Factory<JTDelegateAdapter> {
  private final Provider<Application> contextProvider;

  public UsefulExpressionManagerModule_ProvideVirtualLayoutManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JTDelegateAdapter get() {
    return provideInstance(contextProvider);
  }

  public static JTDelegateAdapter provideInstance(Provider<Application> contextProvider) {
    // The Application is fetched on each call, so this factory holds only the provider, never a
    // context of its own.
    return proxyProvideVirtualLayoutManager(contextProvider.get());
  }

  public static UsefulExpressionManagerModule_ProvideVirtualLayoutManagerFactory create(
      Provider<Application> contextProvider) {
    return new UsefulExpressionManagerModule_ProvideVirtualLayoutManagerFactory(contextProvider);
  }

  public static JTDelegateAdapter proxyProvideVirtualLayoutManager(Application context) {
    return Preconditions.checkNotNull(UsefulExpressionManagerModule.provideVirtualLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
