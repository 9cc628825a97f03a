/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. create always hands out one shared
 * instance, which the nested holder class creates lazily the first time it is touched. get boxes
 * the true result on every call.
 */
package com.norrirel.features.main.crm_manager.file_manager.audio;

import dagger.internal.Factory;

public final class AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
