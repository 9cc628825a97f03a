/*
 * Produces FunnelManagerApi bindings. The module builds the API from a Retrofit, and this factory
 * supplies that Retrofit lazily through its provider and rejects a null result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.FunnelManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderFunnelManagerApiFactory implements Factory<FunnelManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderFunnelManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FunnelManagerApi get() {
    // Retrofit is fetched here, not in the constructor, so constructing this factory does not
    // build a Retrofit.
    return providerFunnelManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderFunnelManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderFunnelManagerApiFactory(module, retrofitProvider);
  }

  public static FunnelManagerApi providerFunnelManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // No result is stored, so repeated calls invoke the module method again.
    return Preconditions.checkNotNullFromProvides(instance.providerFunnelManagerApi(retrofit));
  }
}
