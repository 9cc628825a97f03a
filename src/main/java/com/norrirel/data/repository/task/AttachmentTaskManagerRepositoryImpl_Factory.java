/*
 * Supplies AttachmentTaskManagerRepositoryImpl objects to Dagger from six dependencies: an
 * attachment API, a file item mapper, a files database repository, a ServiceRetrofit, attachment
 * data providers and a TransactionDataProvider. create stores the six Providers without resolving
 * any of them. get pulls one value from each Provider and passes them to newInstance, which
 * invokes the constructor. No instance is cached here, so each get call resolves all six Providers
 * again and builds a new repository.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.database.dao.TransactionDataProvider;
import com.norrirel.core.database.repository.task.FilesTaskDataBaseRepository;
import com.norrirel.core.network.api.task.AttachmentTaskManagerApi;
import com.norrirel.core.network.dataproviders.task.AttachmentTaskDataProviders;
import com.norrirel.core.network.utils.ServiceRetrofit;
import com.norrirel.data.mapper.task.file.FileTaskItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AttachmentTaskManagerRepositoryImpl_Factory implements Factory<AttachmentTaskManagerRepositoryImpl> {
  private final Provider<AttachmentTaskManagerApi> apiProvider;

  private final Provider<FileTaskItemMapper> fileItemMapperProvider;

  private final Provider<FilesTaskDataBaseRepository> filesDataBaseRepositoryProvider;

  private final Provider<ServiceRetrofit> serviceRetrofitProvider;

  private final Provider<AttachmentTaskDataProviders> attachmentTaskDataProvidersProvider;

  /**
   * Despite its name, this is a Provider of TransactionDataProvider rather than the
   * TransactionDataProvider itself. Calling get on it yields the value passed as the sixth
   * constructor argument.
   */
  private final Provider<TransactionDataProvider> transactionDataProvider;

  public AttachmentTaskManagerRepositoryImpl_Factory(Provider<AttachmentTaskManagerApi> apiProvider,
      Provider<FileTaskItemMapper> fileItemMapperProvider,
      Provider<FilesTaskDataBaseRepository> filesDataBaseRepositoryProvider,
      Provider<ServiceRetrofit> serviceRetrofitProvider,
      Provider<AttachmentTaskDataProviders> attachmentTaskDataProvidersProvider,
      Provider<TransactionDataProvider> transactionDataProvider) {
    this.apiProvider = apiProvider;
    this.fileItemMapperProvider = fileItemMapperProvider;
    this.filesDataBaseRepositoryProvider = filesDataBaseRepositoryProvider;
    this.serviceRetrofitProvider = serviceRetrofitProvider;
    this.attachmentTaskDataProvidersProvider = attachmentTaskDataProvidersProvider;
    this.transactionDataProvider = transactionDataProvider;
  }

  @Override
  public AttachmentTaskManagerRepositoryImpl get() {
    // The six Providers are resolved left to right: API, mapper, database repository,
    // ServiceRetrofit, data providers, then transaction provider. For example, if the
    // ServiceRetrofit Provider throws, the API, mapper and database repository are already
    // resolved, the last two Providers are never asked, and no repository is returned.
    return newInstance(apiProvider.get(), fileItemMapperProvider.get(), filesDataBaseRepositoryProvider.get(), serviceRetrofitProvider.get(), attachmentTaskDataProvidersProvider.get(), transactionDataProvider.get());
  }

  /**
   * Only captures the Providers. Any failure to create a dependency shows up later, on the first
   * get call, not here.
   */
  public static AttachmentTaskManagerRepositoryImpl_Factory create(
      Provider<AttachmentTaskManagerApi> apiProvider,
      Provider<FileTaskItemMapper> fileItemMapperProvider,
      Provider<FilesTaskDataBaseRepository> filesDataBaseRepositoryProvider,
      Provider<ServiceRetrofit> serviceRetrofitProvider,
      Provider<AttachmentTaskDataProviders> attachmentTaskDataProvidersProvider,
      Provider<TransactionDataProvider> transactionDataProvider) {
    return new AttachmentTaskManagerRepositoryImpl_Factory(apiProvider, fileItemMapperProvider, filesDataBaseRepositoryProvider, serviceRetrofitProvider, attachmentTaskDataProvidersProvider, transactionDataProvider);
  }

  /**
   * Builds the repository straight from six resolved values. The argument order must stay aligned
   * with both the constructor call below and the order get passes values in.
   */
  public static AttachmentTaskManagerRepositoryImpl newInstance(AttachmentTaskManagerApi api,
      FileTaskItemMapper fileItemMapper, FilesTaskDataBaseRepository filesDataBaseRepository,
      ServiceRetrofit serviceRetrofit, AttachmentTaskDataProviders attachmentTaskDataProviders,
      TransactionDataProvider transactionDataProvider) {
    return new AttachmentTaskManagerRepositoryImpl(api, fileItemMapper, filesDataBaseRepository, serviceRetrofit, attachmentTaskDataProviders, transactionDataProvider);
  }
}
