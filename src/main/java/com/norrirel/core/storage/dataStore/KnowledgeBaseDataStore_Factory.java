/*
 * Supplies KnowledgeBaseDataStore objects for Dagger. The stored Context provider is queried
 * lazily, once per get() call, and its value goes to the constructor.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBaseDataStore_Factory implements Factory<KnowledgeBaseDataStore> {
  private final Provider<Context> mContextProvider;

  public KnowledgeBaseDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Because nothing is cached, repeated calls yield separate KnowledgeBaseDataStore objects, each
   * built from whatever Context the provider returns at that moment.
   */
  @Override
  public KnowledgeBaseDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static KnowledgeBaseDataStore_Factory create(Provider<Context> mContextProvider) {
    return new KnowledgeBaseDataStore_Factory(mContextProvider);
  }

  public static KnowledgeBaseDataStore newInstance(Context mContext) {
    return new KnowledgeBaseDataStore(mContext);
  }
}
