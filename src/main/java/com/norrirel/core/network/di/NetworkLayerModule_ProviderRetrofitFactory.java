/*
 * Supplies the Retrofit that every API factory shown here depends on. It is built by the module
 * from an OkHttpClient pulled from the client provider, which in turn depends on the header
 * interceptor.
 */
package com.norrirel.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final NetworkLayerModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkLayerModule_ProviderRetrofitFactory(NetworkLayerModule module,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched per call. Retrofit is therefore never built at factory construction,
    // and sharing depends on the client binding's scope.
    return providerRetrofit(module, okHttpProvider.get());
  }

  public static NetworkLayerModule_ProviderRetrofitFactory create(NetworkLayerModule module,
      Provider<OkHttpClient> okHttpProvider) {
    return new NetworkLayerModule_ProviderRetrofitFactory(module, okHttpProvider);
  }

  public static Retrofit providerRetrofit(NetworkLayerModule instance, OkHttpClient okHttp) {
    // A null Retrofit from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerRetrofit(okHttp));
  }
}
