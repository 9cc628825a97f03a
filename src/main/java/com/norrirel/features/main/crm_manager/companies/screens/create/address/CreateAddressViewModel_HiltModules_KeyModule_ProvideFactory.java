/*
 * Turns KeyModule.provide() into a Dagger Factory for the key-set entry of CreateAddressViewModel.
 * get() delegates and boxes the constant true, and create() returns a single shared instance,
 * built on first use through the holder class.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.address;

import dagger.internal.Factory;

public final class CreateAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
