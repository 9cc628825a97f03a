/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean for the CompaniesViewModel key-set entry.
 * The factory has no state, so create always returns the one instance kept in InstanceHolder,
 * which the JVM creates on first access.
 */
package com.norrirel.features.main.crm_manager.companies.screens.main;

import dagger.internal.Factory;

public final class CompaniesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompaniesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompaniesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CompaniesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompaniesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
