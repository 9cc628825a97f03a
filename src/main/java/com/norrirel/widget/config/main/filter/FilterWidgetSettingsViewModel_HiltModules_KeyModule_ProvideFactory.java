/*
 * Serves KeyModule.provide() as a Factory<Boolean>, so the key-set entry can be requested like any
 * other binding; get() boxes the constant result.
 */
package com.norrirel.widget.config.main.filter;

import dagger.internal.Factory;

public final class FilterWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterWidgetSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single shared factory is created when create() first touches INSTANCE,
   * relying on JVM class initialization for one-time setup that is safe across threads.
   */
  private static final class InstanceHolder {
    private static final FilterWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterWidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
