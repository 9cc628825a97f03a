/*
 * Supplies TaskManagerDataStore objects for Dagger, keeping a Context provider that is read only
 * when get() is called.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManagerDataStore_Factory implements Factory<TaskManagerDataStore> {
  private final Provider<Context> mContextProvider;

  public TaskManagerDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Each call fetches the Context afresh and builds a new TaskManagerDataStore; this class never
   * reuses a prior instance.
   */
  @Override
  public TaskManagerDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static TaskManagerDataStore_Factory create(Provider<Context> mContextProvider) {
    return new TaskManagerDataStore_Factory(mContextProvider);
  }

  public static TaskManagerDataStore newInstance(Context mContext) {
    return new TaskManagerDataStore(mContext);
  }
}
