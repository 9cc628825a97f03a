/*
 * Turns KeyModule.provide() for CreateColumnViewModel into a Factory<Boolean>. A single shared
 * instance comes from create(), and get() returns the boxed constant true.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.create;

import dagger.internal.Factory;

public final class CreateColumnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateColumnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateColumnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is created the first time InstanceHolder is loaded, which happens on the first
     * create() call. Java class initialization rules make this safe across threads.
     */
    private static final CreateColumnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateColumnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
