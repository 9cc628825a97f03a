/*
 * Adapts KeyModule.provide() to a Factory<Boolean>: get() and the static provide() both return its
 * constant true, and create() returns the single instance from InstanceHolder.
 */
package com.norrirel.features.main.global_search.screens.crm.funnels;

import dagger.internal.Factory;

public final class SearchFunnelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchFunnelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchFunnelsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchFunnelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFunnelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
