/*
 * Supplies the Boolean key-set entry for DecorationViewModel through a single shared factory.
 * create returns that instance, and get delegates to KeyModule.provide, which returns true.
 */
package com.norrirel.features.main.profile.ui.decoration;

import dagger.internal.Factory;

public final class DecorationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DecorationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DecorationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class means it is created only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DecorationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecorationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
