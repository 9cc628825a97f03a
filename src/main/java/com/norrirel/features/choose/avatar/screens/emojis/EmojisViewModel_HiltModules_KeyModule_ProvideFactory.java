/*
 * Exposes KeyModule's boolean as a Factory. create always returns one shared instance, held in a
 * nested class so that it is built on the first create call.
 */
package com.norrirel.features.choose.avatar.screens.emojis;

import dagger.internal.Factory;

public final class EmojisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static EmojisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmojisViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmojisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmojisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
