/*
 * Yields a TaskManagerApi for injection by combining the stored module with a Retrofit fetched
 * from the provider at get() time, rejecting a null result.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.TaskManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderTaskManagerApiFactory implements Factory<TaskManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Dereferenced only in get(), so the Retrofit is not obtained while the factory is being built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderTaskManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskManagerApi get() {
    // Fetches Retrofit first; if that fails, the module method is never reached. Results are not
    // cached.
    return providerTaskManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderTaskManagerApiFactory create(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderTaskManagerApiFactory(module, retrofitProvider);
  }

  public static TaskManagerApi providerTaskManagerApi(NetworkLayerModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so null never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providerTaskManagerApi(retrofit));
  }
}
