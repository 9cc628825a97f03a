/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean, so the key-set entry for
 * DealRepresentationViewModel can be supplied through the Provider interface.
 */
package com.norrirel.features.main.crm_manager.deals.main;

import dagger.internal.Factory;

public final class DealRepresentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result on each call; no state is kept between calls.
    return provide();
  }

  public static DealRepresentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealRepresentationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DealRepresentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealRepresentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
