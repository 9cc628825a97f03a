/*
 * Yields the true marker that places BoardRepresentationViewModel in the key set, delegating to
 * KeyModule.provide.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main;

import dagger.internal.Factory;

public final class BoardRepresentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same shared instance, created lazily by the holder below; sharing works
   * because the factory has no fields.
   */
  public static BoardRepresentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BoardRepresentationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BoardRepresentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoardRepresentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
