/*
 * Supplies SortingTaskDataStore objects for Dagger by resolving a stored Context provider at
 * request time and passing the result to the constructor.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortingTaskDataStore_Factory implements Factory<SortingTaskDataStore> {
  private final Provider<Context> mContextProvider;

  public SortingTaskDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Repeated calls return distinct SortingTaskDataStore objects, because construction goes through
   * newInstance every time.
   */
  @Override
  public SortingTaskDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static SortingTaskDataStore_Factory create(Provider<Context> mContextProvider) {
    return new SortingTaskDataStore_Factory(mContextProvider);
  }

  public static SortingTaskDataStore newInstance(Context mContext) {
    return new SortingTaskDataStore(mContext);
  }
}
