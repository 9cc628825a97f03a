/*
 * Serves the boolean from KeyModule.provide() as a Factory, and create() hands out one shared
 * instance to every caller.
 */
package com.norrirel.features.choose.avatar.screens.unsplash;

import dagger.internal.Factory;

public final class UnsplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnsplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnsplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized once, on the first create() call, so INSTANCE is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final UnsplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnsplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
