/*
 * Turns a provider-supplied Retrofit into a BoardManagerApi through
 * NetworkLayerModule.providerBoardManagerApi; get fetches Retrofit and delegates to the static
 * helper, which rejects a null module result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.BoardManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderBoardManagerApiFactory implements Factory<BoardManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Queried on every get, so the factory itself holds no Retrofit or api between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderBoardManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BoardManagerApi get() {
    return providerBoardManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderBoardManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderBoardManagerApiFactory(module, retrofitProvider);
  }

  public static BoardManagerApi providerBoardManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providerBoardManagerApi(retrofit));
  }
}
