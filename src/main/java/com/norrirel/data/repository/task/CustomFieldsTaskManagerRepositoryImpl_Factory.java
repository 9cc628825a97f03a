/*
 * Supplies CustomFieldsTaskManagerRepositoryImpl objects to Dagger from four dependencies: custom
 * field data providers, a mapper from custom fields to task items, a TransactionDataProvider and a
 * custom fields database repository. create stores the Providers and resolves none of them. get
 * asks each Provider once per call and passes the values to newInstance, which calls the
 * constructor. The factory keeps no instance, so each get call builds a new repository from
 * freshly requested dependencies.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.database.dao.TransactionDataProvider;
import com.norrirel.core.database.repository.task.CustomFieldsTaskDataBaseRepository;
import com.norrirel.core.network.dataproviders.task.CustomFieldsTaskDataProviders;
import com.norrirel.data.mapper.task.customFields.CustomFieldsByTaskItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CustomFieldsTaskManagerRepositoryImpl_Factory implements Factory<CustomFieldsTaskManagerRepositoryImpl> {
  /**
   * Source of the CustomFieldsTaskDataProviders, which is the first constructor argument.
   */
  private final Provider<CustomFieldsTaskDataProviders> customFieldsTaskDataProvidersProvider;

  private final Provider<CustomFieldsByTaskItemMapper> customFieldsByTaskItemMapperProvider;

  /**
   * This field is a Provider of TransactionDataProvider, despite its name. Calling get on it
   * yields the TransactionDataProvider passed third, between the mapper and the database
   * repository.
   */
  private final Provider<TransactionDataProvider> transactionDataProvider;

  private final Provider<CustomFieldsTaskDataBaseRepository> customFieldsTaskDataBaseRepositoryProvider;

  public CustomFieldsTaskManagerRepositoryImpl_Factory(
      Provider<CustomFieldsTaskDataProviders> customFieldsTaskDataProvidersProvider,
      Provider<CustomFieldsByTaskItemMapper> customFieldsByTaskItemMapperProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<CustomFieldsTaskDataBaseRepository> customFieldsTaskDataBaseRepositoryProvider) {
    this.customFieldsTaskDataProvidersProvider = customFieldsTaskDataProvidersProvider;
    this.customFieldsByTaskItemMapperProvider = customFieldsByTaskItemMapperProvider;
    this.transactionDataProvider = transactionDataProvider;
    this.customFieldsTaskDataBaseRepositoryProvider = customFieldsTaskDataBaseRepositoryProvider;
  }

  @Override
  public CustomFieldsTaskManagerRepositoryImpl get() {
    // Resolves data providers, mapper, transaction provider, then database repository. For
    // example, if the transaction Provider throws, the first two values are already obtained, but
    // the database repository Provider is never asked and nothing is built.
    return newInstance(customFieldsTaskDataProvidersProvider.get(), customFieldsByTaskItemMapperProvider.get(), transactionDataProvider.get(), customFieldsTaskDataBaseRepositoryProvider.get());
  }

  /**
   * Wraps the four Providers as given; dependency creation is deferred until get.
   */
  public static CustomFieldsTaskManagerRepositoryImpl_Factory create(
      Provider<CustomFieldsTaskDataProviders> customFieldsTaskDataProvidersProvider,
      Provider<CustomFieldsByTaskItemMapper> customFieldsByTaskItemMapperProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<CustomFieldsTaskDataBaseRepository> customFieldsTaskDataBaseRepositoryProvider) {
    return new CustomFieldsTaskManagerRepositoryImpl_Factory(customFieldsTaskDataProvidersProvider, customFieldsByTaskItemMapperProvider, transactionDataProvider, customFieldsTaskDataBaseRepositoryProvider);
  }

  /**
   * Builds the repository from resolved values. Parameter order must match the constructor call,
   * with the transaction provider third and the database repository fourth.
   */
  public static CustomFieldsTaskManagerRepositoryImpl newInstance(
      CustomFieldsTaskDataProviders customFieldsTaskDataProviders,
      CustomFieldsByTaskItemMapper customFieldsByTaskItemMapper,
      TransactionDataProvider transactionDataProvider,
      CustomFieldsTaskDataBaseRepository customFieldsTaskDataBaseRepository) {
    return new CustomFieldsTaskManagerRepositoryImpl(customFieldsTaskDataProviders, customFieldsByTaskItemMapper, transactionDataProvider, customFieldsTaskDataBaseRepository);
  }
}
