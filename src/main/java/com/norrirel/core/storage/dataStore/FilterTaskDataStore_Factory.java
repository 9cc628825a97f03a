/*
 * Supplies FilterTaskDataStore objects for Dagger, holding only a Context provider that is not
 * consulted until get() is invoked.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterTaskDataStore_Factory implements Factory<FilterTaskDataStore> {
  private final Provider<Context> mContextProvider;

  public FilterTaskDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Each invocation pulls the current Context from the provider and builds a distinct
   * FilterTaskDataStore through newInstance.
   */
  @Override
  public FilterTaskDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static FilterTaskDataStore_Factory create(Provider<Context> mContextProvider) {
    return new FilterTaskDataStore_Factory(mContextProvider);
  }

  public static FilterTaskDataStore newInstance(Context mContext) {
    return new FilterTaskDataStore(mContext);
  }
}
