/*
 * Hands out UserDataProviders by asking NetworkLayerModule.provideUserDataProviders to build one
 * from a UserApi resolved through the stored provider; the static helper lets the same module call
 * happen without a factory instance.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.base.UserApi;
import com.norrirel.core.network.dataproviders.base.UserDataProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkLayerModule_ProvideUserDataProvidersFactory implements Factory<UserDataProviders> {
  private final NetworkLayerModule module;

  private final Provider<UserApi> apiServiceProvider;

  public NetworkLayerModule_ProvideUserDataProvidersFactory(NetworkLayerModule module,
      Provider<UserApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserDataProviders get() {
    // The UserApi is fetched from its provider on each call, and the module method is invoked
    // again each time, with no caching in this class.
    return provideUserDataProviders(module, apiServiceProvider.get());
  }

  public static NetworkLayerModule_ProvideUserDataProvidersFactory create(NetworkLayerModule module,
      Provider<UserApi> apiServiceProvider) {
    return new NetworkLayerModule_ProvideUserDataProvidersFactory(module, apiServiceProvider);
  }

  public static UserDataProviders provideUserDataProviders(NetworkLayerModule instance,
      UserApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataProviders(apiService));
  }
}
