/*
 * Supplies the Boolean marker that KeyModule contributes, as a Factory whose get() boxes the
 * always-true result of KeyModule.provide(); create() hands out one shared instance.
 */
package com.norrirel.features.main.custom_field.screens.settings;

import dagger.internal.Factory;

public final class CustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomFieldSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates INSTANCE once, on first access through create().
     */
    private static final CustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomFieldSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
