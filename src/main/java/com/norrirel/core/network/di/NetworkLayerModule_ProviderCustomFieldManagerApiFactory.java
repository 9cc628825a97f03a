/*
 * Supplies CustomFieldManagerApi instances to Dagger. get() takes a Retrofit from the injected
 * provider and passes it to the module's providerCustomFieldManagerApi method. Nothing is cached,
 * so every get() repeats both calls.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.base.CustomFieldManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderCustomFieldManagerApiFactory implements Factory<CustomFieldManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderCustomFieldManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomFieldManagerApi get() {
    return providerCustomFieldManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderCustomFieldManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderCustomFieldManagerApiFactory(module, retrofitProvider);
  }

  public static CustomFieldManagerApi providerCustomFieldManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a broken binding fails here rather than where the API is later used.
    return Preconditions.checkNotNullFromProvides(instance.providerCustomFieldManagerApi(retrofit));
  }
}
