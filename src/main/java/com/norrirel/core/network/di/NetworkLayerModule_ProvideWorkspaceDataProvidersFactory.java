/*
 * Resolves a WorkspaceDataProviders by routing a provider-supplied WorkspaceManagerApi into
 * NetworkLayerModule.provideWorkspaceDataProviders. Both the module and the api provider are
 * captured at construction, and get combines them each time it is called.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.workspace.WorkspaceManagerApi;
import com.norrirel.core.network.dataproviders.workspace.WorkspaceDataProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkLayerModule_ProvideWorkspaceDataProvidersFactory implements Factory<WorkspaceDataProviders> {
  private final NetworkLayerModule module;

  private final Provider<WorkspaceManagerApi> apiServiceProvider;

  public NetworkLayerModule_ProvideWorkspaceDataProvidersFactory(NetworkLayerModule module,
      Provider<WorkspaceManagerApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkspaceDataProviders get() {
    // WorkspaceDataProviders_Factory builds the same type by calling its constructor directly;
    // this path goes through the module method instead.
    return provideWorkspaceDataProviders(module, apiServiceProvider.get());
  }

  public static NetworkLayerModule_ProvideWorkspaceDataProvidersFactory create(
      NetworkLayerModule module, Provider<WorkspaceManagerApi> apiServiceProvider) {
    return new NetworkLayerModule_ProvideWorkspaceDataProvidersFactory(module, apiServiceProvider);
  }

  public static WorkspaceDataProviders provideWorkspaceDataProviders(NetworkLayerModule instance,
      WorkspaceManagerApi apiService) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkspaceDataProviders(apiService));
  }
}
