/*
 * Supplies the key-set flag for CreateTaskViewModel from one shared Factory whose get boxes the
 * boolean from KeyModule.provide.
 */
package com.norrirel.features.main.task_manager.create_task.screen;

import dagger.internal.Factory;

public final class CreateTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateTaskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on its first access, so every call to create returns the same
   * instance.
   */
  private static final class InstanceHolder {
    private static final CreateTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
