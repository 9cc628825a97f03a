/*
 * Supplies SettingsDataStore objects for Dagger from a Context provider that is only consulted
 * when get() runs.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDataStore_Factory implements Factory<SettingsDataStore> {
  private final Provider<Context> mContextProvider;

  public SettingsDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Builds a new SettingsDataStore each time from the Context returned by the provider at that
   * moment.
   */
  @Override
  public SettingsDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static SettingsDataStore_Factory create(Provider<Context> mContextProvider) {
    return new SettingsDataStore_Factory(mContextProvider);
  }

  public static SettingsDataStore newInstance(Context mContext) {
    return new SettingsDataStore(mContext);
  }
}
