/*
 * Supplies the Boolean for ActionDealSettingsViewModel's key-set entry by delegating to
 * KeyModule.provide, which always returns true. The factory has no fields, so create hands out a
 * single shared instance.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action;

import dagger.internal.Factory;

public final class ActionDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionDealSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM guarantees
   * that one-time initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActionDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
