/*
 * Supplies FunnelStatusesManagerApi to the dependency graph. Each get() pulls a Retrofit from the
 * provider, hands it to the module's providerFunnelStatusesManagerApi, and passes on the result
 * only if it is non-null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.FunnelStatusesManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderFunnelStatusesManagerApiFactory implements Factory<FunnelStatusesManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderFunnelStatusesManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FunnelStatusesManagerApi get() {
    // Retrofit is resolved at call time, so any failure while building it surfaces here rather
    // than when the factory is created.
    return providerFunnelStatusesManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderFunnelStatusesManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderFunnelStatusesManagerApiFactory(module, retrofitProvider);
  }

  public static FunnelStatusesManagerApi providerFunnelStatusesManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, keeping null out of injected
    // FunnelStatusesManagerApi fields.
    return Preconditions.checkNotNullFromProvides(instance.providerFunnelStatusesManagerApi(retrofit));
  }
}
