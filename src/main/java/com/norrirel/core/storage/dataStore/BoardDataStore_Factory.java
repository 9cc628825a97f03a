/*
 * Supplies BoardDataStore objects for Dagger by reading the Context provider at each get() and
 * handing that Context to the constructor.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardDataStore_Factory implements Factory<BoardDataStore> {
  private final Provider<Context> mContextProvider;

  public BoardDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Each call produces a separate BoardDataStore through newInstance, so a single shared instance
   * has to be enforced outside this class.
   */
  @Override
  public BoardDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static BoardDataStore_Factory create(Provider<Context> mContextProvider) {
    return new BoardDataStore_Factory(mContextProvider);
  }

  public static BoardDataStore newInstance(Context mContext) {
    return new BoardDataStore(mContext);
  }
}
