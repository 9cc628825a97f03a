/*
 * Supplies the OkHttpClient that the Retrofit binding consumes. The module builds it from a
 * HeaderInterceptor obtained on demand from the interceptor provider, and the client is
 * null-checked before being handed out.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkLayerModule_ProviderOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkLayerModule module;

  /**
   * Queried on every get(), not at construction, so the interceptor is built only when a client is
   * requested.
   */
  private final Provider<HeaderInterceptor> requestInterceptorProvider;

  public NetworkLayerModule_ProviderOkHttpFactory(NetworkLayerModule module,
      Provider<HeaderInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providerOkHttp(module, requestInterceptorProvider.get());
  }

  public static NetworkLayerModule_ProviderOkHttpFactory create(NetworkLayerModule module,
      Provider<HeaderInterceptor> requestInterceptorProvider) {
    return new NetworkLayerModule_ProviderOkHttpFactory(module, requestInterceptorProvider);
  }

  public static OkHttpClient providerOkHttp(NetworkLayerModule instance,
      HeaderInterceptor requestInterceptor) {
    // A null client from providerOkHttp becomes a NullPointerException here, before it could reach
    // the Retrofit factory.
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttp(requestInterceptor));
  }
}
