/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the key-set entry of
 * OptionCustomFieldSettingsViewModel; get() always returns true, boxed.
 */
package com.norrirel.features.main.custom_field.screens.settings.options;

import dagger.internal.Factory;

public final class OptionCustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call, since the factory has no state that could vary.
   */
  public static OptionCustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OptionCustomFieldSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OptionCustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionCustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
