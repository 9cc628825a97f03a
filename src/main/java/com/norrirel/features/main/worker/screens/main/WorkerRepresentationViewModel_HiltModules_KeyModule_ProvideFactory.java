/*
 * Supplies the constant true for the KeyModule key-set entry by delegating to KeyModule.provide().
 */
package com.norrirel.features.main.worker.screens.main;

import dagger.internal.Factory;

public final class WorkerRepresentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is autoboxed through Boolean.valueOf, so get() returns the cached Boolean.TRUE.
    return provide();
  }

  public static WorkerRepresentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkerRepresentationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final WorkerRepresentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkerRepresentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
