/*
 * Wraps DealSettingsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory, so both get()
 * and the static provide() return true.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main;

import dagger.internal.Factory;

public final class DealSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the one stateless instance when create() first touches it, and the
   * JVM's class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DealSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
