/*
 * Provides a ContactManagerApi by giving the module's providerContactManagerApi a Retrofit drawn
 * from the stored provider, then null-checking the module's result before returning it.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.ContactManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderContactManagerApiFactory implements Factory<ContactManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Held as a provider rather than a Retrofit value so Retrofit is resolved when get runs, not
   * when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderContactManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactManagerApi get() {
    return providerContactManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderContactManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderContactManagerApiFactory(module, retrofitProvider);
  }

  public static ContactManagerApi providerContactManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerContactManagerApi(retrofit));
  }
}
