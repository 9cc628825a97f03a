/*
 * Supplies FilterTaskManagerRepositoryImpl objects to Dagger from a single dependency, a
 * FilterTaskDataStore. get resolves that one Provider on every call and passes the result to
 * newInstance, so each call builds a new repository.
 */
package com.norrirel.data.repository.task;

import com.norrirel.core.storage.dataStore.FilterTaskDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FilterTaskManagerRepositoryImpl_Factory implements Factory<FilterTaskManagerRepositoryImpl> {
  private final Provider<FilterTaskDataStore> filterTaskDataStoreProvider;

  public FilterTaskManagerRepositoryImpl_Factory(
      Provider<FilterTaskDataStore> filterTaskDataStoreProvider) {
    this.filterTaskDataStoreProvider = filterTaskDataStoreProvider;
  }

  @Override
  public FilterTaskManagerRepositoryImpl get() {
    // The data store Provider is asked on every get call, not once per factory.
    return newInstance(filterTaskDataStoreProvider.get());
  }

  public static FilterTaskManagerRepositoryImpl_Factory create(
      Provider<FilterTaskDataStore> filterTaskDataStoreProvider) {
    return new FilterTaskManagerRepositoryImpl_Factory(filterTaskDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold a FilterTaskDataStore.
   */
  public static FilterTaskManagerRepositoryImpl newInstance(
      FilterTaskDataStore filterTaskDataStore) {
    return new FilterTaskManagerRepositoryImpl(filterTaskDataStore);
  }
}
