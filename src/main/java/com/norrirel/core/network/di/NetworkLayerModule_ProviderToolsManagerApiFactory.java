/*
 * Supplies ToolsManagerApi instances: get() resolves Retrofit through the provider and asks
 * NetworkLayerModule.providerToolsManagerApi to build the API, failing on null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.tools.ToolsManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderToolsManagerApiFactory implements Factory<ToolsManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Resolved per get() call, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderToolsManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToolsManagerApi get() {
    // Without caching here, two calls mean two module invocations.
    return providerToolsManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderToolsManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    // Performs no lookups; it simply stores the arguments.
    return new NetworkLayerModule_ProviderToolsManagerApiFactory(module, retrofitProvider);
  }

  public static ToolsManagerApi providerToolsManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Static entry point that accepts a Retrofit directly and throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerToolsManagerApi(retrofit));
  }
}
