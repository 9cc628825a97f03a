/*
 * Exposes KeyModule.provide as a Factory so the key set entry for CurrencyFunnelViewModel can be
 * supplied; get() boxes the constant true.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.currency;

import dagger.internal.Factory;

public final class CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CurrencyFunnelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM creates the single instance lazily and thread-safely the first time
     * create touches InstanceHolder.
     */
    private static final CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
