/*
 * Supplies the key set marker for ChooseContactViewModel as a Dagger Factory. get() and the static
 * provide() both pass through to KeyModule.provide(), and create always returns one shared,
 * stateless instance.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view;

import dagger.internal.Factory;

public final class ChooseContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseContactViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single instance the first time create is called, and because the JVM
   * initialises a class only once, every call returns the same object.
   */
  private static final class InstanceHolder {
    private static final ChooseContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
