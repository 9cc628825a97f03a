/*
 * Hands out a TagManagerApi by taking a Retrofit from the provider on each get() and passing it to
 * NetworkLayerModule.providerTagManagerApi, with a null result rejected.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.TagManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderTagManagerApiFactory implements Factory<TagManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Held unresolved until get(), which defers the Retrofit lookup.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderTagManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagManagerApi get() {
    // No memoization: each call runs the provider and the module method again.
    return providerTagManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderTagManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores the arguments without calling either of them.
    return new NetworkLayerModule_ProviderTagManagerApiFactory(module, retrofitProvider);
  }

  public static TagManagerApi providerTagManagerApi(NetworkLayerModule instance, Retrofit retrofit) {
    // A null from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerTagManagerApi(retrofit));
  }
}
