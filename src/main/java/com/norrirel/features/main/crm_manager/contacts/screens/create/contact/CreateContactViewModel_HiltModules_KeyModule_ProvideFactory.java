/*
 * Turns KeyModule.provide for CreateContactViewModel into a Dagger Factory of Boolean. The factory
 * keeps no state, so every create call returns the single instance held in InstanceHolder, which
 * the JVM builds on first access.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact;

import dagger.internal.Factory;

public final class CreateContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateContactViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
