/*
 * Supplies ColumnManagerRepositoryImpl objects to Dagger from four dependencies: a column manager
 * API, column data providers, a column database repository and a column item mapper. create stores
 * the Providers without resolving them. get resolves each Provider per call and passes the values
 * to newInstance, which runs the constructor. The factory holds no repository of its own, so each
 * get call builds a new one.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.database.repository.task.ColumnDataBaseRepository;
import com.norrirel.core.network.api.task.ColumnManagerApi;
import com.norrirel.core.network.dataproviders.task.ColumnDataProviders;
import com.norrirel.data.mapper.task.column.ColumnItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ColumnManagerRepositoryImpl_Factory implements Factory<ColumnManagerRepositoryImpl> {
  /**
   * Source of the ColumnManagerApi, the first constructor argument and the first Provider asked in
   * get.
   */
  private final Provider<ColumnManagerApi> apiProvider;

  private final Provider<ColumnDataProviders> columnDataProvidersProvider;

  private final Provider<ColumnDataBaseRepository> columnDataBaseRepositoryProvider;

  private final Provider<ColumnItemMapper> columnItemMapperProvider;

  public ColumnManagerRepositoryImpl_Factory(Provider<ColumnManagerApi> apiProvider,
      Provider<ColumnDataProviders> columnDataProvidersProvider,
      Provider<ColumnDataBaseRepository> columnDataBaseRepositoryProvider,
      Provider<ColumnItemMapper> columnItemMapperProvider) {
    this.apiProvider = apiProvider;
    this.columnDataProvidersProvider = columnDataProvidersProvider;
    this.columnDataBaseRepositoryProvider = columnDataBaseRepositoryProvider;
    this.columnItemMapperProvider = columnItemMapperProvider;
  }

  @Override
  public ColumnManagerRepositoryImpl get() {
    // Resolution order is API, data providers, database repository, then mapper. If any Provider
    // throws, the later ones are not called and no repository is built.
    return newInstance(apiProvider.get(), columnDataProvidersProvider.get(), columnDataBaseRepositoryProvider.get(), columnItemMapperProvider.get());
  }

  /**
   * Captures the four Providers only; no column dependency is created until get runs.
   */
  public static ColumnManagerRepositoryImpl_Factory create(Provider<ColumnManagerApi> apiProvider,
      Provider<ColumnDataProviders> columnDataProvidersProvider,
      Provider<ColumnDataBaseRepository> columnDataBaseRepositoryProvider,
      Provider<ColumnItemMapper> columnItemMapperProvider) {
    return new ColumnManagerRepositoryImpl_Factory(apiProvider, columnDataProvidersProvider, columnDataBaseRepositoryProvider, columnItemMapperProvider);
  }

  /**
   * Builds the repository from already resolved values, with the same argument order as the
   * constructor call below.
   */
  public static ColumnManagerRepositoryImpl newInstance(ColumnManagerApi api,
      ColumnDataProviders columnDataProviders,
      ColumnDataBaseRepository columnDataBaseRepository, ColumnItemMapper columnItemMapper) {
    return new ColumnManagerRepositoryImpl(api, columnDataProviders, columnDataBaseRepository, columnItemMapper);
  }
}
