/*
 * Wraps KeyModule.provide() as a Factory<Boolean>: get() and the static provide() both yield its
 * constant true, and create() returns the one instance held in InstanceHolder.
 */
package com.norrirel.features.main.global_search.screens.crm.deals;

import dagger.internal.Factory;

public final class SearchDealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static SearchDealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchDealsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchDealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
