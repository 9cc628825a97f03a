/*
 * Builds a ColumnManagerApi by calling the module's providerColumnManagerApi with a Retrofit
 * resolved from the stored provider each time get runs.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.ColumnManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderColumnManagerApiFactory implements Factory<ColumnManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderColumnManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ColumnManagerApi get() {
    // Each call repeats the module call with no caching in this class, so any single-instance
    // behavior has to come from outside it.
    return providerColumnManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderColumnManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderColumnManagerApiFactory(module, retrofitProvider);
  }

  public static ColumnManagerApi providerColumnManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null api from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerColumnManagerApi(retrofit));
  }
}
