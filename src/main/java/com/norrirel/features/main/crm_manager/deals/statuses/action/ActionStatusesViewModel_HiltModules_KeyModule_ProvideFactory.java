/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get calls the static provide, which
 * delegates to KeyModule.provide, and create hands out one shared stateless instance.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.action;

import dagger.internal.Factory;

public final class ActionStatusesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionStatusesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionStatusesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE lazily on first access to this holder class, once, with no explicit
   * synchronisation.
   */
  private static final class InstanceHolder {
    private static final ActionStatusesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionStatusesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
