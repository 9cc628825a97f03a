/*
 * Supplies UserDataStore objects for Dagger from a Context provider, deferring construction until
 * get() is invoked.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStore_Factory implements Factory<UserDataStore> {
  private final Provider<Context> mContextProvider;

  public UserDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Produces a new UserDataStore on every call, so any single shared copy must be arranged outside
   * this factory.
   */
  @Override
  public UserDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static UserDataStore_Factory create(Provider<Context> mContextProvider) {
    return new UserDataStore_Factory(mContextProvider);
  }

  public static UserDataStore newInstance(Context mContext) {
    return new UserDataStore(mContext);
  }
}
