/*
 * Adapts KeyModule.provide for ActionManagerContractViewModel into a Dagger Factory of Boolean.
 * The factory is stateless, so a single instance is held in InstanceHolder, built by the JVM on
 * first access and returned by every create call.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.manager;

import dagger.internal.Factory;

public final class ActionManagerContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionManagerContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionManagerContractViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionManagerContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionManagerContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
