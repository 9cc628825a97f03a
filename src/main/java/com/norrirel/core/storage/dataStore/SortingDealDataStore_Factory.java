/*
 * Supplies SortingDealDataStore objects for Dagger, holding a Context provider and delaying its
 * lookup until an instance is requested.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortingDealDataStore_Factory implements Factory<SortingDealDataStore> {
  private final Provider<Context> mContextProvider;

  public SortingDealDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Each call resolves the Context and constructs a separate SortingDealDataStore; the factory
   * keeps no earlier instance.
   */
  @Override
  public SortingDealDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static SortingDealDataStore_Factory create(Provider<Context> mContextProvider) {
    return new SortingDealDataStore_Factory(mContextProvider);
  }

  public static SortingDealDataStore newInstance(Context mContext) {
    return new SortingDealDataStore(mContext);
  }
}
