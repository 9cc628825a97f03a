/*
 * Supplies HeaderInterceptor objects through Dagger's Factory interface. It holds a Context
 * provider and a UserDataStore provider and resolves both only when get() is called.
 */
package com.norrirel.core.network.interceptor;

import android.content.Context;

import com.norrirel.core.storage.dataStore.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  public HeaderInterceptor_Factory(Provider<Context> contextProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  /**
   * Each call asks both providers again, Context first and then UserDataStore, and builds a fresh
   * HeaderInterceptor. Nothing is cached here, so reuse of one instance has to come from outside
   * this class.
   */
  @Override
  public HeaderInterceptor get() {
    return newInstance(contextProvider.get(), userDataStoreProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    return new HeaderInterceptor_Factory(contextProvider, userDataStoreProvider);
  }

  public static HeaderInterceptor newInstance(Context context, UserDataStore userDataStore) {
    return new HeaderInterceptor(context, userDataStore);
  }
}
