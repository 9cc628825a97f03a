/*
 * Hands KeyModule's constant true to Dagger as a Factory<Boolean>. get goes through the static
 * provide to KeyModule.provide, and create returns one shared instance because nothing in the
 * factory varies.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.create;

import dagger.internal.Factory;

public final class CreateStatusesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateStatusesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateStatusesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built once, on first access to this class, relying on JVM class
   * initialisation rather than locks.
   */
  private static final class InstanceHolder {
    private static final CreateStatusesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateStatusesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
