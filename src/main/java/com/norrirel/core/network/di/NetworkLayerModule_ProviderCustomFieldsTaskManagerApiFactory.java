/*
 * Provides CustomFieldsTaskManagerApi by passing a Retrofit from its provider to
 * NetworkLayerModule and returning the non-null result. It holds no state beyond the module and
 * the provider given to its constructor.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.CustomFieldsTaskManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderCustomFieldsTaskManagerApiFactory implements Factory<CustomFieldsTaskManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderCustomFieldsTaskManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomFieldsTaskManagerApi get() {
    // Each call resolves a fresh value from the Retrofit provider and invokes the module again. No
    // instance is remembered between calls.
    return providerCustomFieldsTaskManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderCustomFieldsTaskManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderCustomFieldsTaskManagerApiFactory(module, retrofitProvider);
  }

  public static CustomFieldsTaskManagerApi providerCustomFieldsTaskManagerApi(
      NetworkLayerModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException, so the binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.providerCustomFieldsTaskManagerApi(retrofit));
  }
}
