/*
 * Provides OrganizationManagerApi by passing the module a Retrofit from the injected provider and
 * returning the module's non-null result. The factory keeps no built instance between calls.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.OrganizationManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderOrganizationManagerApiFactory implements Factory<OrganizationManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderOrganizationManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizationManagerApi get() {
    // Each call looks up Retrofit again, so whether instances are shared depends on how the
    // Retrofit binding is scoped, not on this factory.
    return providerOrganizationManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderOrganizationManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderOrganizationManagerApiFactory(module, retrofitProvider);
  }

  public static OrganizationManagerApi providerOrganizationManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerOrganizationManagerApi(retrofit));
  }
}
