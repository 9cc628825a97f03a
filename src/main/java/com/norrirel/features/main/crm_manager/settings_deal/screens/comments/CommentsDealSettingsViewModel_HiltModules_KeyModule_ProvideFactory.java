/*
 * Supplies the Boolean for CommentsDealSettingsViewModel's key-set entry by delegating to
 * KeyModule.provide, which always returns true. The factory has no fields, so create always
 * returns one shared instance.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments;

import dagger.internal.Factory;

public final class CommentsDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommentsDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommentsDealSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first reads the holder, and JVM class initialization makes
   * that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommentsDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsDealSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
