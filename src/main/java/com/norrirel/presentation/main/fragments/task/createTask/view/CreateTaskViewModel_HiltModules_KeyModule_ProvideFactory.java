/*
 * Factory<Boolean> that forwards to KeyModule.provide; create hands out one shared, stateless
 * instance.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view;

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

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on its first access from create, so every create
     * call returns this same object.
     */
    private static final CreateTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
