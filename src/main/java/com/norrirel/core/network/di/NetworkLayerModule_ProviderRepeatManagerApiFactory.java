/*
 * Supplies RepeatManagerApi by handing the module a Retrofit taken from its provider and returning
 * the non-null result. The factory itself keeps no built instance.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.RepeatManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderRepeatManagerApiFactory implements Factory<RepeatManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderRepeatManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepeatManagerApi get() {
    // Every call repeats both the Retrofit lookup and the module call, since no result is cached
    // here.
    return providerRepeatManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderRepeatManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderRepeatManagerApiFactory(module, retrofitProvider);
  }

  public static RepeatManagerApi providerRepeatManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null from providerRepeatManagerApi is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providerRepeatManagerApi(retrofit));
  }
}
