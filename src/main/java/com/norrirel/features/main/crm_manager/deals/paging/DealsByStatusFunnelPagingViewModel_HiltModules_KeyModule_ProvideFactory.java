/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>. get delegates to the static
 * provide, which calls KeyModule.provide, and create returns a single shared instance because the
 * factory holds no state.
 */
package com.norrirel.features.main.crm_manager.deals.paging;

import dagger.internal.Factory;

public final class DealsByStatusFunnelPagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealsByStatusFunnelPagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealsByStatusFunnelPagingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on first access to this class, exactly once and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DealsByStatusFunnelPagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealsByStatusFunnelPagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
