/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, with a single shared instance from
 * create().
 */
package com.norrirel.features.first_start.ui;

import dagger.internal.Factory;

public final class OnFirstStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnFirstStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnFirstStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, and JVM class initialization makes
   * creating that single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final OnFirstStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnFirstStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
