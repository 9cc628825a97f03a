/*
 * Supplies KeyModule's boolean to Dagger. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns the single factory held in InstanceHolder.
 */
package com.norrirel.features.main.task_manager.projects.screens.settings;

import dagger.internal.Factory;

public final class SettingsProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsProjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsProjectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested class is initialized on first access, so its instance is built once, at the first
   * create() call, and then shared by every later call.
   */
  private static final class InstanceHolder {
    private static final SettingsProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
