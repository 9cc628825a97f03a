/*
 * Provides RemindNotificationManagerApi for the dependency graph. Each get() obtains a Retrofit
 * from its provider and has the module's providerRemindNotificationManagerApi build the API, which
 * is rejected if null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.RemindNotificationManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderRemindNotificationManagerApiFactory implements Factory<RemindNotificationManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderRemindNotificationManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemindNotificationManagerApi get() {
    // Retrofit is resolved at the moment of the request, so problems building it appear here, not
    // when the factory is constructed.
    return providerRemindNotificationManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderRemindNotificationManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderRemindNotificationManagerApiFactory(module, retrofitProvider);
  }

  public static RemindNotificationManagerApi providerRemindNotificationManagerApi(
      NetworkLayerModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null, so no injection site receives a
    // null RemindNotificationManagerApi.
    return Preconditions.checkNotNullFromProvides(instance.providerRemindNotificationManagerApi(retrofit));
  }
}
