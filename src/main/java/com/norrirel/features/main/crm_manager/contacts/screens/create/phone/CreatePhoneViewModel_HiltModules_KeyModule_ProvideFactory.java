/*
 * Supplies the key-set marker for CreatePhoneViewModel as a Factory. Both get() and provide()
 * delegate to KeyModule.provide(), and create() hands out one shared instance because the factory
 * holds no state.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.phone;

import dagger.internal.Factory;

public final class CreatePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final CreatePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
