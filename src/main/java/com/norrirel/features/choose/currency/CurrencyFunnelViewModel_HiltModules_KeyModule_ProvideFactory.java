/*
 * Exposes KeyModule.provide() through the Factory interface. create() always returns the one
 * instance held by InstanceHolder.
 */
package com.norrirel.features.choose.currency;

import dagger.internal.Factory;

public final class CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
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

  /**
   * Class initialization of this holder runs once, on the first create() call, so INSTANCE is
   * created lazily.
   */
  private static final class InstanceHolder {
    private static final CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrencyFunnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
