/*
 * Provides KnowledgeBaseManagerApi by asking the module to build it from the Retrofit the provider
 * returns. This keeps knowledge-base API creation behind the same Retrofit as the other API
 * factories.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.knowledgebase.KnowledgeBaseManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderKnowledgeBaseManagerApiFactory implements Factory<KnowledgeBaseManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderKnowledgeBaseManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KnowledgeBaseManagerApi get() {
    // The Retrofit comes from the provider on each call, so this factory never holds a Retrofit of
    // its own.
    return providerKnowledgeBaseManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderKnowledgeBaseManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderKnowledgeBaseManagerApiFactory(module, retrofitProvider);
  }

  public static KnowledgeBaseManagerApi providerKnowledgeBaseManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null from providerKnowledgeBaseManagerApi makes this throw a NullPointerException rather
    // than inject null.
    return Preconditions.checkNotNullFromProvides(instance.providerKnowledgeBaseManagerApi(retrofit));
  }
}
