/*
 * Creates TeamWorkspaceDataProviders on request: get resolves a TeamWorkspaceManagerApi through
 * the held provider, then delegates to newInstance, which calls the constructor directly.
 */
package com.norrirel.core.network.dataproviders.workspace;

import com.norrirel.core.network.api.workspace.TeamWorkspaceManagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamWorkspaceDataProviders_Factory implements Factory<TeamWorkspaceDataProviders> {
  private final Provider<TeamWorkspaceManagerApi> apiServiceProvider;

  public TeamWorkspaceDataProviders_Factory(
      Provider<TeamWorkspaceManagerApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeamWorkspaceDataProviders get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TeamWorkspaceDataProviders_Factory create(
      Provider<TeamWorkspaceManagerApi> apiServiceProvider) {
    return new TeamWorkspaceDataProviders_Factory(apiServiceProvider);
  }

  /**
   * Callable without a factory when an api is already at hand; it skips the provider and passes
   * the argument straight to the constructor.
   */
  public static TeamWorkspaceDataProviders newInstance(TeamWorkspaceManagerApi apiService) {
    return new TeamWorkspaceDataProviders(apiService);
  }
}
