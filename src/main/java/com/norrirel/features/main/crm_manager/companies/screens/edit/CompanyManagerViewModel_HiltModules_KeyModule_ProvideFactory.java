/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>: get() and the static provide() both
 * delegate to it, and create() returns one shared instance held in a nested class that the JVM
 * initializes on first access.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit;

import dagger.internal.Factory;

public final class CompanyManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyManagerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CompanyManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
