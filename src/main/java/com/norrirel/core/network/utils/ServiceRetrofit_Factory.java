/*
 * Supplies ServiceRetrofit objects through Dagger's Factory interface. It keeps a Context provider
 * and a UserDataStore provider and resolves them only when an instance is requested.
 */
package com.norrirel.core.network.utils;

import android.content.Context;

import com.norrirel.core.storage.dataStore.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRetrofit_Factory implements Factory<ServiceRetrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  public ServiceRetrofit_Factory(Provider<Context> contextProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  /**
   * Every call resolves Context and then UserDataStore from their providers and constructs a new
   * ServiceRetrofit. Two calls therefore return two distinct objects unless reuse is arranged
   * elsewhere.
   */
  @Override
  public ServiceRetrofit get() {
    return newInstance(contextProvider.get(), userDataStoreProvider.get());
  }

  public static ServiceRetrofit_Factory create(Provider<Context> contextProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    return new ServiceRetrofit_Factory(contextProvider, userDataStoreProvider);
  }

  public static ServiceRetrofit newInstance(Context context, UserDataStore userDataStore) {
    return new ServiceRetrofit(context, userDataStore);
  }
}
