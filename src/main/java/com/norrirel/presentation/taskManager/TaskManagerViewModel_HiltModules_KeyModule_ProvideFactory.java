/*
 * Supplies KeyModule's marker value through the Factory interface by delegating to
 * TaskManagerViewModel_HiltModules.KeyModule.provide(), and shares one stateless instance.
 */
package com.norrirel.presentation.taskManager;

import dagger.internal.Factory;

public final class TaskManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, so the single instance is built
   * lazily and only once under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final TaskManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
