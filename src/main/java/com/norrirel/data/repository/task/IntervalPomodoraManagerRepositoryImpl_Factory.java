/*
 * Supplies IntervalPomodoraManagerRepositoryImpl objects to Dagger from four dependencies: an
 * interval mapper, interval data providers, a TransactionDataProvider and an interval task
 * database repository. create stores the Providers without resolving them. get asks each Provider
 * for a value per call and forwards the four results to newInstance, which calls the constructor.
 * With no cached instance in the factory, every get call produces a new repository.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.database.dao.TransactionDataProvider;
import com.norrirel.core.database.repository.task.IntervalPomodoraTaskDataBaseRepository;
import com.norrirel.core.network.dataproviders.task.IntervalPomodoraDataProviders;
import com.norrirel.data.mapper.task.interval.IntervalPomodoraMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class IntervalPomodoraManagerRepositoryImpl_Factory implements Factory<IntervalPomodoraManagerRepositoryImpl> {
  /**
   * Source of the IntervalPomodoraMapper. Unlike most factories here, the mapper comes first in
   * the constructor.
   */
  private final Provider<IntervalPomodoraMapper> intervalPomodoraMapperProvider;

  private final Provider<IntervalPomodoraDataProviders> intervalPomodoraDataProvidersProvider;

  /**
   * Holds a Provider of TransactionDataProvider even though the name suggests the object itself.
   * get on it yields the third constructor argument.
   */
  private final Provider<TransactionDataProvider> transactionDataProvider;

  private final Provider<IntervalPomodoraTaskDataBaseRepository> intervalPomodoraTaskDataBaseRepositoryProvider;

  public IntervalPomodoraManagerRepositoryImpl_Factory(
      Provider<IntervalPomodoraMapper> intervalPomodoraMapperProvider,
      Provider<IntervalPomodoraDataProviders> intervalPomodoraDataProvidersProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<IntervalPomodoraTaskDataBaseRepository> intervalPomodoraTaskDataBaseRepositoryProvider) {
    this.intervalPomodoraMapperProvider = intervalPomodoraMapperProvider;
    this.intervalPomodoraDataProvidersProvider = intervalPomodoraDataProvidersProvider;
    this.transactionDataProvider = transactionDataProvider;
    this.intervalPomodoraTaskDataBaseRepositoryProvider = intervalPomodoraTaskDataBaseRepositoryProvider;
  }

  @Override
  public IntervalPomodoraManagerRepositoryImpl get() {
    // Resolution runs in order: mapper, data providers, transaction provider, then database
    // repository. An exception from any Provider stops the remaining calls and no repository is
    // returned.
    return newInstance(intervalPomodoraMapperProvider.get(), intervalPomodoraDataProvidersProvider.get(), transactionDataProvider.get(), intervalPomodoraTaskDataBaseRepositoryProvider.get());
  }

  /**
   * Only captures the Providers, so no interval dependency is created until the first get call.
   */
  public static IntervalPomodoraManagerRepositoryImpl_Factory create(
      Provider<IntervalPomodoraMapper> intervalPomodoraMapperProvider,
      Provider<IntervalPomodoraDataProviders> intervalPomodoraDataProvidersProvider,
      Provider<TransactionDataProvider> transactionDataProvider,
      Provider<IntervalPomodoraTaskDataBaseRepository> intervalPomodoraTaskDataBaseRepositoryProvider) {
    return new IntervalPomodoraManagerRepositoryImpl_Factory(intervalPomodoraMapperProvider, intervalPomodoraDataProvidersProvider, transactionDataProvider, intervalPomodoraTaskDataBaseRepositoryProvider);
  }

  /**
   * Builds the repository from already resolved values in constructor order, with the mapper first
   * and the database repository last. Changing this order means changing the constructor call too.
   */
  public static IntervalPomodoraManagerRepositoryImpl newInstance(
      IntervalPomodoraMapper intervalPomodoraMapper,
      IntervalPomodoraDataProviders intervalPomodoraDataProviders,
      TransactionDataProvider transactionDataProvider,
      IntervalPomodoraTaskDataBaseRepository intervalPomodoraTaskDataBaseRepository) {
    return new IntervalPomodoraManagerRepositoryImpl(intervalPomodoraMapper, intervalPomodoraDataProviders, transactionDataProvider, intervalPomodoraTaskDataBaseRepository);
  }
}
