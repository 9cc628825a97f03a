/*
 * Obtains PortfolioDataProviders through the providePortfolioDataProviders method of a
 * NetworkLayerModule instance rather than a constructor, feeding it a PortfolioManagerApi pulled
 * from a provider. get forwards to the static helper, which wraps the module's result in a null
 * check.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.PortfolioManagerApi;
import com.norrirel.core.network.dataproviders.task.PortfolioDataProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkLayerModule_ProvidePortfolioDataProvidersFactory implements Factory<PortfolioDataProviders> {
  /**
   * Module whose providing method does the real construction; the same object is held for the
   * factory's lifetime and reused on every get.
   */
  private final NetworkLayerModule module;

  private final Provider<PortfolioManagerApi> apiServiceProvider;

  public NetworkLayerModule_ProvidePortfolioDataProvidersFactory(NetworkLayerModule module,
      Provider<PortfolioManagerApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PortfolioDataProviders get() {
    return providePortfolioDataProviders(module, apiServiceProvider.get());
  }

  public static NetworkLayerModule_ProvidePortfolioDataProvidersFactory create(
      NetworkLayerModule module, Provider<PortfolioManagerApi> apiServiceProvider) {
    return new NetworkLayerModule_ProvidePortfolioDataProvidersFactory(module, apiServiceProvider);
  }

  public static PortfolioDataProviders providePortfolioDataProviders(NetworkLayerModule instance,
      PortfolioManagerApi apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioDataProviders(apiService));
  }
}
