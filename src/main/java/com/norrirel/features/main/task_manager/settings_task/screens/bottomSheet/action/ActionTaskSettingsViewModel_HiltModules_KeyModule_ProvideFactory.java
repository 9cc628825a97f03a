/*
 * Exposes KeyModule's marker boolean as a Factory<Boolean>; get() delegates to the static
 * provide() and boxes the primitive result.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.action;

import dagger.internal.Factory;

public final class ActionTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance lives in a lazily initialized holder class, since the factory has no state and
    // always yields true.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionTaskSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
