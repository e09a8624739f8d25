/*
 * Dagger factory for the app's BoxStore: get takes a Context from the provider on each call and
 * passes it to AppModule.provideBoxStore. The static create and proxy methods allow creation
 * without an injected instance.
 */
package com.jess.arms.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBoxStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    return provideInstance(contextProvider);
  }

  public static BoxStore provideInstance(Provider<Context> contextProvider) {
    return proxyProvideBoxStore(contextProvider.get());
  }

  public static AppModule_ProvideBoxStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideBoxStoreFactory(contextProvider);
  }

  public static BoxStore proxyProvideBoxStore(Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideBoxStore returns null.
    return Preconditions.checkNotNull(
        AppModule.provideBoxStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
