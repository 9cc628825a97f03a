/*
 * Supplies FunnelDataStore objects for Dagger from a Context provider. get() and the static
 * newInstance share one construction path.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunnelDataStore_Factory implements Factory<FunnelDataStore> {
  private final Provider<Context> mContextProvider;

  public FunnelDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * A new FunnelDataStore is created on every call, since the factory stores no instance of its
   * own.
   */
  @Override
  public FunnelDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static FunnelDataStore_Factory create(Provider<Context> mContextProvider) {
    return new FunnelDataStore_Factory(mContextProvider);
  }

  public static FunnelDataStore newInstance(Context mContext) {
    return new FunnelDataStore(mContext);
  }
}
