/*
 * Wraps KeyModule's boolean as a Factory. create returns a single shared instance from a holder
 * class, and the JVM builds it on the first access.
 */
package com.norrirel.features.choose.avatar.screens.gradients;

import dagger.internal.Factory;

public final class GradientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive true from provide to a Boolean.
    return provide();
  }

  public static GradientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GradientsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GradientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GradientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
