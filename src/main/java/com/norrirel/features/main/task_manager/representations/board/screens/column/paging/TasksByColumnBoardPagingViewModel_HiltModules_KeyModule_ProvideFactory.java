/*
 * Offers KeyModule.provide() for TasksByColumnBoardPagingViewModel as a Factory<Boolean>. create()
 * returns one shared instance, and get() delegates to provide(), which returns the constant true.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.paging;

import dagger.internal.Factory;

public final class TasksByColumnBoardPagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TasksByColumnBoardPagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TasksByColumnBoardPagingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create() call, when InstanceHolder is initialized. The JVM ensures
     * this happens once, even if several threads race on it.
     */
    private static final TasksByColumnBoardPagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TasksByColumnBoardPagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
