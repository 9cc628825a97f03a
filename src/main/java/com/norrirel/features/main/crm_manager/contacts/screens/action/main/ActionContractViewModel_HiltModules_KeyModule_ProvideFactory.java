/*
 * Exposes KeyModule.provide for ActionContractViewModel as a Dagger Factory of Boolean. Having no
 * state, the factory is created once in InstanceHolder on first access and returned by every
 * create call.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.main;

import dagger.internal.Factory;

public final class ActionContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionContractViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
