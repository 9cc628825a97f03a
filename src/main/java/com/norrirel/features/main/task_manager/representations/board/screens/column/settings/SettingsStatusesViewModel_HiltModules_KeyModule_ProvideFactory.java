/*
 * Returns the true key-set marker for SettingsStatusesViewModel by delegating to
 * KeyModule.provide; get() boxes it to Boolean.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings;

import dagger.internal.Factory;

public final class SettingsStatusesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsStatusesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsStatusesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single instance is created on the first create() call under
   * class-initialization locking and reused afterward, since the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final SettingsStatusesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsStatusesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
