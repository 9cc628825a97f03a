/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. The factory holds no state, so create
 * always returns one shared instance held in a nested holder class that the JVM initializes on
 * first access, and get boxes the constant on each call.
 */
package com.norrirel.widget.config.model;

import dagger.internal.Factory;

public final class AppWidgetConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppWidgetConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppWidgetConfigViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppWidgetConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppWidgetConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
