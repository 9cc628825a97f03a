/*
 * Produces a SignFileDealManagerApi whenever get() is called by feeding the current Retrofit from
 * the provider into NetworkLayerModule.providerSignFileDealManagerApi and checking that the result
 * is not null.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.SignFileDealManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderSignFileDealManagerApiFactory implements Factory<SignFileDealManagerApi> {
  private final NetworkLayerModule module;

  /**
   * Kept as a provider so that construction never resolves Retrofit; resolution happens per get()
   * call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderSignFileDealManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignFileDealManagerApi get() {
    // With no caching in this class, repeated calls invoke the module method repeatedly.
    return providerSignFileDealManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderSignFileDealManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderSignFileDealManagerApiFactory(module, retrofitProvider);
  }

  public static SignFileDealManagerApi providerSignFileDealManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // Static, so it can be called with a Retrofit supplied directly; it throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerSignFileDealManagerApi(retrofit));
  }
}
