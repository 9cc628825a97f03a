/*
 * Builds a ToolsDataProviders on demand by pulling a ToolsManagerApi from the injected provider
 * and passing it straight to the constructor; nothing is cached here, so every get call yields a
 * new object.
 */
package com.norrirel.core.network.dataproviders.tools;

import com.norrirel.core.network.api.tools.ToolsManagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsDataProviders_Factory implements Factory<ToolsDataProviders> {
  private final Provider<ToolsManagerApi> apiServiceProvider;

  public ToolsDataProviders_Factory(Provider<ToolsManagerApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ToolsDataProviders get() {
    // The api provider is asked again on each call, so its binding decides whether successive
    // objects share one api.
    return newInstance(apiServiceProvider.get());
  }

  public static ToolsDataProviders_Factory create(Provider<ToolsManagerApi> apiServiceProvider) {
    return new ToolsDataProviders_Factory(apiServiceProvider);
  }

  public static ToolsDataProviders newInstance(ToolsManagerApi apiService) {
    return new ToolsDataProviders(apiService);
  }
}
