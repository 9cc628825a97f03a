/*
 * Supplies the key-set flag for ChooseAccessoriesViewModel from one shared Factory whose get boxes
 * the boolean from KeyModule.provide.
 */
package com.norrirel.features.main.task_manager.accessories;

import dagger.internal.Factory;

public final class ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseAccessoriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on the first call to create, so every caller gets the
   * same instance.
   */
  private static final class InstanceHolder {
    private static final ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
