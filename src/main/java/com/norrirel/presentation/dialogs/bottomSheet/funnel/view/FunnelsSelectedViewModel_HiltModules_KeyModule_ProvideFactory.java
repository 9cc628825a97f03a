/*
 * Supplies the key set marker for FunnelsSelectedViewModel as a Dagger Factory. get() and the
 * static provide() both pass through to KeyModule.provide(), and create always returns one shared,
 * stateless instance.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view;

import dagger.internal.Factory;

public final class FunnelsSelectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FunnelsSelectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No providers are needed, so every caller receives the same holder-owned object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FunnelsSelectedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single instance on the first call to create, and because the JVM
   * initialises a class only once, that object is reused from then on.
   */
  private static final class InstanceHolder {
    private static final FunnelsSelectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FunnelsSelectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
