/*
 * Supplies KeyModule's boolean to Dagger. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns the single factory held in InstanceHolder.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.action;

import dagger.internal.Factory;

public final class ActionBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionBoardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested class is initialized on first access, so its instance is built once, at the first
   * create() call, and then shared by every later call.
   */
  private static final class InstanceHolder {
    private static final ActionBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
