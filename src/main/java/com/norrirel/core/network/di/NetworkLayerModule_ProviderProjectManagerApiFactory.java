/*
 * Turns Retrofit into a ProjectManagerApi through NetworkLayerModule. The factory holds only the
 * module and a Retrofit provider, resolves Retrofit per call, and null-checks the result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.ProjectManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderProjectManagerApiFactory implements Factory<ProjectManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderProjectManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectManagerApi get() {
    // Because Retrofit is fetched here, building this factory does not create a Retrofit.
    return providerProjectManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderProjectManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderProjectManagerApiFactory(module, retrofitProvider);
  }

  public static ProjectManagerApi providerProjectManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null return from providerProjectManagerApi raises a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providerProjectManagerApi(retrofit));
  }
}
