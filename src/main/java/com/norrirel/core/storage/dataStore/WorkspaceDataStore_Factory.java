/*
 * Supplies WorkspaceDataStore objects for Dagger, reading the Context provider lazily and handing
 * its value to the constructor.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceDataStore_Factory implements Factory<WorkspaceDataStore> {
  private final Provider<Context> mContextProvider;

  public WorkspaceDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Builds a distinct WorkspaceDataStore on each call through newInstance; the factory caches
   * nothing between calls.
   */
  @Override
  public WorkspaceDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static WorkspaceDataStore_Factory create(Provider<Context> mContextProvider) {
    return new WorkspaceDataStore_Factory(mContextProvider);
  }

  public static WorkspaceDataStore newInstance(Context mContext) {
    return new WorkspaceDataStore(mContext);
  }
}
