/*
 * Provides an AvatarManagerApi by handing a Retrofit from the held provider to the module's
 * providerAvatarManagerApi and null-checking the result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.base.AvatarManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderAvatarManagerApiFactory implements Factory<AvatarManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderAvatarManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvatarManagerApi get() {
    // Retrofit is resolved first, then the module is called; if the Retrofit provider throws, the
    // module method is never reached.
    return providerAvatarManagerApi(module, retrofitProvider.get());
  }

  /**
   * Only stores the two arguments; no Retrofit or api is created until get runs.
   */
  public static NetworkLayerModule_ProviderAvatarManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderAvatarManagerApiFactory(module, retrofitProvider);
  }

  public static AvatarManagerApi providerAvatarManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerAvatarManagerApi(retrofit));
  }
}
