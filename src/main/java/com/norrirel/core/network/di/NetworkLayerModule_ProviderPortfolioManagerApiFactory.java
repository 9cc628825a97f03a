/*
 * Supplies PortfolioManagerApi to injection sites. A Retrofit is pulled from its provider on each
 * get() and given to the module's providerPortfolioManagerApi, whose result must be non-null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.PortfolioManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderPortfolioManagerApiFactory implements Factory<PortfolioManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderPortfolioManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PortfolioManagerApi get() {
    // The module is asked afresh on every call. Nothing here stores the created
    // PortfolioManagerApi.
    return providerPortfolioManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderPortfolioManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderPortfolioManagerApiFactory(module, retrofitProvider);
  }

  public static PortfolioManagerApi providerPortfolioManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.providerPortfolioManagerApi(retrofit));
  }
}
