/*
 * Serves KeyModule's boolean through the Factory interface. create returns one instance shared by
 * all callers, kept in a nested holder class that is initialized on its first use.
 */
package com.norrirel.features.choose.avatar.screens.icons;

import dagger.internal.Factory;

public final class IconsAndColorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static IconsAndColorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IconsAndColorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IconsAndColorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IconsAndColorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
