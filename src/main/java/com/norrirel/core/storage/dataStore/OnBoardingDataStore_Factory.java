/*
 * Supplies OnBoardingDataStore objects for Dagger by keeping a Context provider and constructing
 * on demand through newInstance.
 */
package com.norrirel.core.storage.dataStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingDataStore_Factory implements Factory<OnBoardingDataStore> {
  private final Provider<Context> mContextProvider;

  public OnBoardingDataStore_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Reads the Context from the provider on each call and returns a freshly built
   * OnBoardingDataStore, never a previously created one.
   */
  @Override
  public OnBoardingDataStore get() {
    return newInstance(mContextProvider.get());
  }

  public static OnBoardingDataStore_Factory create(Provider<Context> mContextProvider) {
    return new OnBoardingDataStore_Factory(mContextProvider);
  }

  public static OnBoardingDataStore newInstance(Context mContext) {
    return new OnBoardingDataStore(mContext);
  }
}
