/*
 * Adapts AppendFieldViewModel_HiltModules.KeyModule.provide() to Dagger's Factory interface, so
 * get() and the static provide() both return true.
 */
package com.norrirel.features.main.custom_field.screens.add;

import dagger.internal.Factory;

public final class AppendFieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppendFieldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppendFieldViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the one instance until create() first runs, and it stays the same
   * for every later call.
   */
  private static final class InstanceHolder {
    private static final AppendFieldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppendFieldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
