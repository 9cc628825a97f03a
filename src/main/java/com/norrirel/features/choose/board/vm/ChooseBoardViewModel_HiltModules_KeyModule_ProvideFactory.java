/*
 * Wraps KeyModule.provide() as a Factory of Boolean. create() returns a single shared instance
 * rather than a new factory per call.
 */
package com.norrirel.features.choose.board.vm;

import dagger.internal.Factory;

public final class ChooseBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseBoardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized once, on first access from create(), which is when INSTANCE is
   * built.
   */
  private static final class InstanceHolder {
    private static final ChooseBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
