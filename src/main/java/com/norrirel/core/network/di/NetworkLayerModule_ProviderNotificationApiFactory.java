/*
 * Supplies NotificationApi to Dagger. get() obtains a Retrofit from the provider and lets the
 * module's providerNotificationApi construct the API, then rejects a null result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.base.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderNotificationApiFactory implements Factory<NotificationApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderNotificationApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Resolving Retrofit here, not at construction, defers building the HTTP stack until a
    // NotificationApi is actually requested from this factory.
    return providerNotificationApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderNotificationApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderNotificationApiFactory(module, retrofitProvider);
  }

  public static NotificationApi providerNotificationApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerNotificationApi(retrofit));
  }
}
