/*
 * Yields a CommentTaskManagerApi through the module's providerCommentManagerApi, which takes the
 * Retrofit instance the stored provider returns when get is called.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.CommentTaskManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderCommentManagerApiFactory implements Factory<CommentTaskManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderCommentManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentTaskManagerApi get() {
    return providerCommentManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderCommentManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderCommentManagerApiFactory(module, retrofitProvider);
  }

  /**
   * The helper and module method leave out the word Task that appears in the returned type, so
   * searching by the type's name will not find this call.
   */
  public static CommentTaskManagerApi providerCommentManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerCommentManagerApi(retrofit));
  }
}
