/*
 * Creates an AttachmentDealManagerApi via the module's providerAttachmentDealManagerApi, with the
 * Retrofit argument taken from the held provider at get time.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.crm.AttachmentDealManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderAttachmentDealManagerApiFactory implements Factory<AttachmentDealManagerApi> {
  /**
   * The same module object backs every get call made on this factory.
   */
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderAttachmentDealManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentDealManagerApi get() {
    return providerAttachmentDealManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderAttachmentDealManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderAttachmentDealManagerApiFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with an existing module and Retrofit, bypassing both providers; the
   * Preconditions wrapper still throws a NullPointerException if the module yields null.
   */
  public static AttachmentDealManagerApi providerAttachmentDealManagerApi(
      NetworkLayerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerAttachmentDealManagerApi(retrofit));
  }
}
