/*
 * Exposes KeyModule.provide() as a Dagger Factory, so the component can add the key-set entry for
 * ActionCompanyViewModel. get() boxes the constant true, and create() returns one shared instance
 * that is built on first use through the holder class.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.main;

import dagger.internal.Factory;

public final class ActionCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
