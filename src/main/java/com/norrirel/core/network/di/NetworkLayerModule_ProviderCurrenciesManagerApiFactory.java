/*
 * Creates a CurrenciesManagerApi by passing a Retrofit from the held provider to
 * NetworkLayerModule.providerCurrenciesManagerApi and returning the non-null result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.CurrenciesManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderCurrenciesManagerApiFactory implements Factory<CurrenciesManagerApi> {
  /**
   * Module whose providing method performs the construction; the same object serves every get.
   */
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderCurrenciesManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrenciesManagerApi get() {
    // Each call resolves Retrofit and invokes the module anew, so two gets may return two
    // different api objects unless something outside this class caches them.
    return providerCurrenciesManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderCurrenciesManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderCurrenciesManagerApiFactory(module, retrofitProvider);
  }

  public static CurrenciesManagerApi providerCurrenciesManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerCurrenciesManagerApi(retrofit));
  }
}
