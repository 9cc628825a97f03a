/*
 * Supplies a ServicePermissionManagerApi to the Dagger graph by passing a Retrofit from the
 * injected provider to NetworkLayerModule.providerServicePermissionManagerApi and rejecting a null
 * result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.workspace.ServicePermissionManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderServicePermissionManagerApiFactory implements Factory<ServicePermissionManagerApi> {
  private final NetworkLayerModule module;

  /**
   * The Retrofit is looked up on each get() call rather than at construction, so the lookup waits
   * until the API is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderServicePermissionManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServicePermissionManagerApi get() {
    // Nothing is cached here, so every call asks the provider and the module again.
    return providerServicePermissionManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderServicePermissionManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderServicePermissionManagerApiFactory(module, retrofitProvider);
  }

  public static ServicePermissionManagerApi providerServicePermissionManagerApi(
      NetworkLayerModule instance, Retrofit retrofit) {
    // Dagger's check throws NullPointerException if the module method returns null, so callers
    // never receive a null API from this path.
    return Preconditions.checkNotNullFromProvides(instance.providerServicePermissionManagerApi(retrofit));
  }
}
