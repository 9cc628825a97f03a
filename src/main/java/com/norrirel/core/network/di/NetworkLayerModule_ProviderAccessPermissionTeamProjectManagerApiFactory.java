/*
 * Supplies an AccessPermissionTeamManagerApi by passing the Retrofit instance from the stored
 * provider to the module's providerAccessPermissionTeamProjectManagerApi method. get resolves
 * Retrofit on every call, then the static helper invokes the module and rejects a null result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.AccessPermissionTeamManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderAccessPermissionTeamProjectManagerApiFactory implements Factory<AccessPermissionTeamManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderAccessPermissionTeamProjectManagerApiFactory(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessPermissionTeamManagerApi get() {
    return providerAccessPermissionTeamProjectManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderAccessPermissionTeamProjectManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderAccessPermissionTeamProjectManagerApiFactory(module, retrofitProvider);
  }

  /**
   * The helper's name mirrors the module method's name rather than the returned type, so renaming
   * the module method means renaming the call below as well.
   */
  public static AccessPermissionTeamManagerApi providerAccessPermissionTeamProjectManagerApi(
      NetworkLayerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerAccessPermissionTeamProjectManagerApi(retrofit));
  }
}
