/*
 * Presents KeyModule.provide() as a Dagger Factory for the key-set entry of
 * CreateCompanyViewModel. get() returns the boxed constant true, and create() hands back one
 * stateless instance that the holder class builds lazily.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company;

import dagger.internal.Factory;

public final class CreateCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
