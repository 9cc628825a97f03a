/*
 * Supplies the key-set flag for ServicePermissionViewModel from a single shared Factory whose get
 * boxes the boolean returned by KeyModule.provide.
 */
package com.norrirel.features.main.services.screens.members.servicePermission;

import dagger.internal.Factory;

public final class ServicePermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServicePermissionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicePermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on its first access, so every call to create returns the
   * same instance, built lazily.
   */
  private static final class InstanceHolder {
    private static final ServicePermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicePermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
