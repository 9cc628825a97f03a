/*
 * Creates IntervalPomodoraManagerApi instances for injection by delegating to NetworkLayerModule
 * with a Retrofit from its provider. The factory keeps only that module and provider, and
 * null-checks whatever the module returns.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.IntervalPomodoraManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderIntervalPomodoraManagerApiFactory implements Factory<IntervalPomodoraManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderIntervalPomodoraManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntervalPomodoraManagerApi get() {
    // Both the Retrofit lookup and the module call run on every get(), because the factory does no
    // caching of its own.
    return providerIntervalPomodoraManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderIntervalPomodoraManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderIntervalPomodoraManagerApiFactory(module, retrofitProvider);
  }

  public static IntervalPomodoraManagerApi providerIntervalPomodoraManagerApi(
      NetworkLayerModule instance, Retrofit retrofit) {
    // The module's result must be non-null. Otherwise checkNotNullFromProvides throws a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providerIntervalPomodoraManagerApi(retrofit));
  }
}
