/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean, sharing one instance through
 * create().
 */
package com.norrirel.features.main.crm_manager.accessories;

import dagger.internal.Factory;

public final class ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed value true on every call; the factory holds no state, so one shared
    // instance serves all callers.
    return provide();
  }

  public static ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseAccessoriesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
