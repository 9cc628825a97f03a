/*
 * Supplies KeyModule's boolean to Dagger. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns the single factory held in InstanceHolder.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.create;

import dagger.internal.Factory;

public final class CreateBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateBoardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested class is initialized on first access, so its instance is built once, at the first
   * create() call, and then shared by every later call.
   */
  private static final class InstanceHolder {
    private static final CreateBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
