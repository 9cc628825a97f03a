/*
 * Supplies DealSettingsApi to Dagger by calling provideDealSettingsApiImpl on the UiModule
 * singleton. A null result is rejected with an error instead of being passed on to whatever
 * depends on the API.
 */
package com.norrirel.features.main.crm_manager.settings_deal.di;

import com.norrirel.features.main.crm_manager.settings_deal.navigation.DealSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideDealSettingsApiImplFactory implements Factory<DealSettingsApi> {
  @Override
  public DealSettingsApi get() {
    return provideDealSettingsApiImpl();
  }

  /**
   * The factory is stateless, so every create call returns the same holder instance.
   */
  public static UiModule_ProvideDealSettingsApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealSettingsApi provideDealSettingsApiImpl() {
    // The module method runs again on every call, so this factory does not cache its result.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideDealSettingsApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideDealSettingsApiImplFactory INSTANCE = new UiModule_ProvideDealSettingsApiImplFactory();
  }
}
