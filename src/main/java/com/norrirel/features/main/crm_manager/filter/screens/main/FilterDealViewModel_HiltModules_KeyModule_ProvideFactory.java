/*
 * Presents FilterDealViewModel's KeyModule.provide as a Dagger Factory<Boolean>. create always
 * returns one shared instance, which the holder class creates on first use, and get boxes the true
 * result.
 */
package com.norrirel.features.main.crm_manager.filter.screens.main;

import dagger.internal.Factory;

public final class FilterDealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterDealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterDealViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FilterDealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterDealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
