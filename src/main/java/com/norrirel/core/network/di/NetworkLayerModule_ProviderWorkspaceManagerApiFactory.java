/*
 * Provides a WorkspaceManagerApi by pulling a Retrofit from the provider each time get() runs and
 * handing it to NetworkLayerModule.providerWorkspaceManagerApi, with a null result rejected.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.workspace.WorkspaceManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderWorkspaceManagerApiFactory implements Factory<WorkspaceManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Retrofit is fetched through this only inside get(), deferring its resolution.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderWorkspaceManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkspaceManagerApi get() {
    // The provider is queried before the module, and the result is not kept, so each call repeats
    // the work.
    return providerWorkspaceManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderWorkspaceManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    // Captures the arguments without invoking them.
    return new NetworkLayerModule_ProviderWorkspaceManagerApiFactory(module, retrofitProvider);
  }

  public static WorkspaceManagerApi providerWorkspaceManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Dagger's check converts a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerWorkspaceManagerApi(retrofit));
  }
}
