/*
 * Supplies an AttachmentTaskManagerApi from NetworkLayerModule.providerAttachmentManagerApi,
 * feeding it a Retrofit drawn from the stored provider on each get call.
 */
package com.norrirel.core.network.di;

import com.norrirel.core.network.api.task.AttachmentTaskManagerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkLayerModule_ProviderAttachmentManagerApiFactory implements Factory<AttachmentTaskManagerApi> {
  private final NetworkLayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProviderAttachmentManagerApiFactory(NetworkLayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentTaskManagerApi get() {
    return providerAttachmentManagerApi(module, retrofitProvider.get());
  }

  public static NetworkLayerModule_ProviderAttachmentManagerApiFactory create(
      NetworkLayerModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkLayerModule_ProviderAttachmentManagerApiFactory(module, retrofitProvider);
  }

  /**
   * Named after the module method rather than the returned type: providerAttachmentManagerApi
   * yields an AttachmentTaskManagerApi, while providerAttachmentDealManagerApi yields the deal
   * variant.
   */
  public static AttachmentTaskManagerApi providerAttachmentManagerApi(NetworkLayerModule instance,
      Retrofit retrofit) {
    // A null from the module fails fast with a NullPointerException, so injection sites never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providerAttachmentManagerApi(retrofit));
  }
}
