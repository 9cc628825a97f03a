/*
 * Produces the HeaderInterceptor at the start of the network chain shown here. The interceptor
 * feeds the OkHttpClient factory, that client feeds the Retrofit factory, and Retrofit feeds each
 * API factory. The module builds the interceptor from an Android Context and a UserDataStore, and
 * both are resolved from their providers on each get().
 */
package com.norrirel.core.network.di;

import android.content.Context;

import com.norrirel.core.network.interceptor.HeaderInterceptor;
import com.norrirel.core.storage.dataStore.UserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkLayerModule_ProviderRequestInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkLayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  public NetworkLayerModule_ProviderRequestInterceptorFactory(NetworkLayerModule module,
      Provider<Context> contextProvider, Provider<UserDataStore> userDataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Context is resolved before UserDataStore, matching the parameter order of the module method.
    // Both lookups happen per call rather than once at construction.
    return providerRequestInterceptor(module, contextProvider.get(), userDataStoreProvider.get());
  }

  public static NetworkLayerModule_ProviderRequestInterceptorFactory create(NetworkLayerModule module,
      Provider<Context> contextProvider, Provider<UserDataStore> userDataStoreProvider) {
    return new NetworkLayerModule_ProviderRequestInterceptorFactory(module, contextProvider, userDataStoreProvider);
  }

  public static HeaderInterceptor providerRequestInterceptor(NetworkLayerModule instance,
      Context context, UserDataStore userDataStore) {
    // If the module returns null, this throws a NullPointerException, so the OkHttp factory never
    // receives a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.providerRequestInterceptor(context, userDataStore));
  }
}
