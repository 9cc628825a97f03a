/*
 * Wraps KeyModule.provide() in a Dagger Factory so the key-set entry for
 * ActionManagerCompanyViewModel can be contributed. get() returns the constant true boxed as a
 * Boolean, and create() always returns the same stateless instance, created lazily by the holder
 * idiom.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.manager;

import dagger.internal.Factory;

public final class ActionManagerCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionManagerCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionManagerCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionManagerCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionManagerCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
