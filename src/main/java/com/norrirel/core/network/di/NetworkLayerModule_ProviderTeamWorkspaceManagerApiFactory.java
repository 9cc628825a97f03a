/*
 * Serves the TeamWorkspaceManagerApi binding by taking a Retrofit from the injected provider on
 * each get() and passing it to NetworkLayerModule.providerTeamWorkspaceManagerApi, which may not
 * return null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.workspace.TeamWorkspaceManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderTeamWorkspaceManagerApiFactory implements Factory<TeamWorkspaceManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Stays unresolved until get(), so constructing the factory does not require a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderTeamWorkspaceManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamWorkspaceManagerApi get() {
    // Provider lookup precedes the module call, and nothing is stored, so every call repeats both.
    return providerTeamWorkspaceManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderTeamWorkspaceManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    // Only captures the module and provider; neither is called here.
    return new NetworkLayerModule_ProviderTeamWorkspaceManagerApiFactory(module, retrofitProvider);
  }

  public static TeamWorkspaceManagerApi providerTeamWorkspaceManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null module result raises NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providerTeamWorkspaceManagerApi(retrofit));
  }
}
