/*
 * Gives Dagger the constant true from EnterMailViewModel_HiltModules.KeyModule through one shared,
 * stateless factory.
 */
package com.norrirel.features.authorization.enter_mail;

import dagger.internal.Factory;

public final class EnterMailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit the Factory<Boolean> contract.
    return provide();
  }

  public static EnterMailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the lazily created holder instance is reused by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterMailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EnterMailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterMailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
