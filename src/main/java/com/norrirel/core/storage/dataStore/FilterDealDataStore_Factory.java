/*
 * Supplies FilterDealDataStore objects for Dagger, deferring the Context lookup until get() runs
 * rather than doing it at construction.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterDealDataStore_Factory implements Factory<FilterDealDataStore> {
  private final Provider<Context> mContextProvider;

  public FilterDealDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Resolves the Context on every call and builds a new FilterDealDataStore each time; this
   * factory keeps no reference to earlier results.
   */
  @Override
  public FilterDealDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static FilterDealDataStore_Factory create(Provider<Context> mContextProvider) {
    return new FilterDealDataStore_Factory(mContextProvider);
  }

  public static FilterDealDataStore newInstance(Context mContext) {
    return new FilterDealDataStore(mContext);
  }
}
