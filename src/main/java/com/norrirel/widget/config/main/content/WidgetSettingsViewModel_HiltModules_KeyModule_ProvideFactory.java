/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, boxing the constant true on each get(). The
 * factory keeps no state, so create() returns one shared instance kept in a nested holder class.
 */
package com.norrirel.widget.config.main.content;

import dagger.internal.Factory;

public final class WidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class on first access to INSTANCE. As a result, the singleton is
   * built lazily on the first create() call, and only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final WidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
