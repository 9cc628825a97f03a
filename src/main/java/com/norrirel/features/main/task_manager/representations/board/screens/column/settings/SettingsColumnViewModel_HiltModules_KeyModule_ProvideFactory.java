/*
 * Supplies KeyModule's constant true marker as a Boolean through one shared, stateless factory
 * instance.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings;

import dagger.internal.Factory;

public final class SettingsColumnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsColumnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsColumnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first touches it; class
   * initialization builds it once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final SettingsColumnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsColumnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
