/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. create always returns the single instance
 * that the nested holder class builds when first touched, and get boxes the true result.
 */
package com.norrirel.features.main.crm_manager.file_manager.screen;

import dagger.internal.Factory;

public final class FileDealManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileDealManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileDealManagerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FileDealManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileDealManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
