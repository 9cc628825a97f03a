/*
 * Provides a TeamBoardManagerApi: get() obtains a Retrofit from the provider and delegates to
 * NetworkLayerModule.providerTeamBoardManagerApi, whose result must be non-null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.TeamBoardManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderTeamBoardManagerApiFactory implements Factory<TeamBoardManagerApi> {
  private final NetworkLayerModule module;

  /**
   * The Retrofit is obtained lazily through this provider, once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderTeamBoardManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamBoardManagerApi get() {
    // Each invocation re-runs the module method, because this class keeps no instance.
    return providerTeamBoardManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderTeamBoardManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    // Wraps the arguments only; nothing is resolved until get().
    return new NetworkLayerModule_ProviderTeamBoardManagerApiFactory(module, retrofitProvider);
  }

  public static TeamBoardManagerApi providerTeamBoardManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Callable without a factory instance; a null from the module is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerTeamBoardManagerApi(retrofit));
  }
}
