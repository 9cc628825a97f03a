/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>: get() and the static provide() both
 * delegate to it, and create() returns one shared instance held in a nested class that the JVM
 * initializes on first access.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.email;

import dagger.internal.Factory;

public final class CreateEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
