/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() and the static provide() both return
 * its constant true, and create() returns the single instance kept in InstanceHolder.
 */
package com.norrirel.features.main.description.screen;

import dagger.internal.Factory;

public final class DescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to satisfy the Factory type.
    return provide();
  }

  public static DescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DescriptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
