/*
 * Supplies ProjectDataStore objects for Dagger, reading a Context provider lazily and passing its
 * value into the constructor.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDataStore_Factory implements Factory<ProjectDataStore> {
  private final Provider<Context> mContextProvider;

  public ProjectDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Every call creates another ProjectDataStore; any sharing of a single instance depends on code
   * outside this factory.
   */
  @Override
  public ProjectDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static ProjectDataStore_Factory create(Provider<Context> mContextProvider) {
    return new ProjectDataStore_Factory(mContextProvider);
  }

  public static ProjectDataStore newInstance(Context mContext) {
    return new ProjectDataStore(mContext);
  }
}
