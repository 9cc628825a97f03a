/*
 * Supplies AnalyticsManagerPrefs by delegating to DataModule's providerAnalyticsManagerPrefs
 * method rather than a constructor. get pulls a Context from the provider. The static helper then
 * calls the held module with that Context and rejects a null result.
 */
package com.norrirel.data.di;

import android.content.Context;

import com.norrirel.core.storage.prefs.analitics.AnalyticsManagerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProviderAnalyticsManagerPrefsFactory implements Factory<AnalyticsManagerPrefs> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProviderAnalyticsManagerPrefsFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManagerPrefs get() {
    return providerAnalyticsManagerPrefs(module, contextProvider.get());
  }

  public static DataModule_ProviderAnalyticsManagerPrefsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProviderAnalyticsManagerPrefsFactory(module, contextProvider);
  }

  public static AnalyticsManagerPrefs providerAnalyticsManagerPrefs(DataModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null value never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerAnalyticsManagerPrefs(context));
  }
}
