/*
 * Builds a SettingsApi on demand: get() fetches a Retrofit from the provider and hands it, with
 * the stored module, to the static providerSettingsApi, which insists on a non-null result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.base.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderSettingsApiFactory implements Factory<SettingsApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderSettingsApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // The Retrofit lookup runs before the module method, so a failure there propagates before any
    // SettingsApi is created.
    return providerSettingsApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderSettingsApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores the two arguments; neither the module nor the provider is used until get() runs.
    return new NetworkLayerModule_ProviderSettingsApiFactory(module, retrofitProvider);
  }

  public static SettingsApi providerSettingsApi(NetworkLayerModule instance, Retrofit retrofit) {
    // A null return from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerSettingsApi(retrofit));
  }
}
