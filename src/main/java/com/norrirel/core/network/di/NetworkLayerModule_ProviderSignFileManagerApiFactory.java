/*
 * Creates the SignFileTaskManagerApi binding: each get() takes a Retrofit from the provider and
 * calls NetworkLayerModule.providerSignFileManagerApi, which must not return null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.SignFileTaskManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderSignFileManagerApiFactory implements Factory<SignFileTaskManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Read only inside get(), so building this factory does not touch Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderSignFileManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignFileTaskManagerApi get() {
    // Provider lookup comes first, then the module call; the result is not stored, so a second
    // call repeats both steps.
    return providerSignFileManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderSignFileManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderSignFileManagerApiFactory(module, retrofitProvider);
  }

  public static SignFileTaskManagerApi providerSignFileManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Dagger's non-null check turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.providerSignFileManagerApi(retrofit));
  }
}
