/*
 * Supplies a CommentDealManagerApi by passing a Retrofit from the held provider to
 * NetworkLayerModule.providerCommentDealManagerApi; get resolves Retrofit, then the static helper
 * calls the module and null-checks what it returns.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.CommentDealManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderCommentDealManagerApiFactory implements Factory<CommentDealManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderCommentDealManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentDealManagerApi get() {
    // No api is kept between calls; each get repeats the Retrofit lookup and the module call.
    return providerCommentDealManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderCommentDealManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderCommentDealManagerApiFactory(module, retrofitProvider);
  }

  /**
   * Lets code with a module and Retrofit in hand obtain the api without a factory, still subject
   * to a NullPointerException on a null result.
   */
  public static CommentDealManagerApi providerCommentDealManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerCommentDealManagerApi(retrofit));
  }
}
