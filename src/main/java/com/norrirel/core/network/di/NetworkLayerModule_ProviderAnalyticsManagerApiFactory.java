/*
 * Produces an AnalyticsManagerApi by giving a Retrofit instance, resolved through the stored
 * provider, to NetworkLayerModule.providerAnalyticsManagerApi.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.base.AnalyticsManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderAnalyticsManagerApiFactory implements Factory<AnalyticsManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderAnalyticsManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsManagerApi get() {
    // Retrofit is looked up per call and this factory keeps no api between gets; whether repeated
    // calls share one Retrofit depends on how that provider is bound.
    return providerAnalyticsManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderAnalyticsManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderAnalyticsManagerApiFactory(module, retrofitProvider);
  }

  public static AnalyticsManagerApi providerAnalyticsManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerAnalyticsManagerApi(retrofit));
  }
}
