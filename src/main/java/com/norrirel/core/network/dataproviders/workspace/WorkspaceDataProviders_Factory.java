/*
 * Produces WorkspaceDataProviders objects from a WorkspaceManagerApi that the stored provider
 * resolves at the moment get is called, not when the factory is built.
 */
package com.norrirel.core.network.dataproviders.workspace;

import com.norrirel.core.network.api.workspace.WorkspaceManagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceDataProviders_Factory implements Factory<WorkspaceDataProviders> {
  private final Provider<WorkspaceManagerApi> apiServiceProvider;

  public WorkspaceDataProviders_Factory(Provider<WorkspaceManagerApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkspaceDataProviders get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the provider, so no api is
   * resolved until get runs.
   */
  public static WorkspaceDataProviders_Factory create(
      Provider<WorkspaceManagerApi> apiServiceProvider) {
    return new WorkspaceDataProviders_Factory(apiServiceProvider);
  }

  public static WorkspaceDataProviders newInstance(WorkspaceManagerApi apiService) {
    return new WorkspaceDataProviders(apiService);
  }
}
