/*
 * Builds the CustomFieldsDealManagerApi binding from Retrofit. The module holds the construction
 * logic, and this factory only passes the Retrofit provider's value into it and null-checks the
 * result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.CustomFieldsDealManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderCustomFieldsDealManagerApiFactory implements Factory<CustomFieldsDealManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderCustomFieldsDealManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomFieldsDealManagerApi get() {
    // The Retrofit is requested on each call rather than stored at construction, so the provider's
    // own scoping decides whether callers share one instance.
    return providerCustomFieldsDealManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderCustomFieldsDealManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderCustomFieldsDealManagerApiFactory(module, retrofitProvider);
  }

  public static CustomFieldsDealManagerApi providerCustomFieldsDealManagerApi(
      NetworkLayerModule instance, Retrofit retrofit) {
    // Being static, this can be called with a module and a Retrofit without creating a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providerCustomFieldsDealManagerApi(retrofit));
  }
}
