/*
 * Builds AnalyticsManagerPrefs from a Context. Each get takes a Context from the provider and
 * passes it through newInstance to the constructor. Nothing is cached, so every call yields a new
 * instance.
 */
package com.norrirel.core.storage.prefs.analitics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManagerPrefs_Factory implements Factory<AnalyticsManagerPrefs> {
  private final Provider<Context> mContextProvider;

  public AnalyticsManagerPrefs_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AnalyticsManagerPrefs get() {
    return newInstance(mContextProvider.get());
  }

  public static AnalyticsManagerPrefs_Factory create(Provider<Context> mContextProvider) {
    return new AnalyticsManagerPrefs_Factory(mContextProvider);
  }

  public static AnalyticsManagerPrefs newInstance(Context mContext) {
    return new AnalyticsManagerPrefs(mContext);
  }
}
