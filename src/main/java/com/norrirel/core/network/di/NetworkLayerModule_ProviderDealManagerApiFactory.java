/*
 * Turns Retrofit into a DealManagerApi for injection. get() resolves Retrofit from its provider on
 * every call and delegates to the module's providerDealManagerApi, so the result depends on
 * Retrofit being obtainable at that moment.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.DealManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderDealManagerApiFactory implements Factory<DealManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderDealManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealManagerApi get() {
    return providerDealManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderDealManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderDealManagerApiFactory(module, retrofitProvider);
  }

  public static DealManagerApi providerDealManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null passed into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providerDealManagerApi(retrofit));
  }
}
