/*
 * Exposes KeyModule.provide as a stateless Dagger factory, shared through a single lazily created
 * instance.
 */
package com.norrirel.features.main.crm_manager.create_deal;

import dagger.internal.Factory;

public final class CreateDealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateDealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateDealViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only when create is first used, and JVM class initialisation
     * makes that creation happen once, even across threads.
     */
    private static final CreateDealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateDealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
