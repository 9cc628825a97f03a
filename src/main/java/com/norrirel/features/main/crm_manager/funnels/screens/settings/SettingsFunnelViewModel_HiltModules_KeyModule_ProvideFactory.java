/*
 * Supplies the Boolean for SettingsFunnelViewModel's key-set entry by delegating to
 * KeyModule.provide, which always returns true. The factory holds no state, so create returns one
 * shared instance.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.settings;

import dagger.internal.Factory;

public final class SettingsFunnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsFunnelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsFunnelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create first reads it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final SettingsFunnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsFunnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
