/*
 * Supplies the KeyModule's Boolean entry. Both get() and the static provide() delegate to
 * KeyModule.provide(), so every call yields true. create() returns one shared instance that is
 * built when the holder class is first used.
 */
package com.norrirel.features.main.workspaces.ui;

import dagger.internal.Factory;

public final class WorkspacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkspacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkspacesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WorkspacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkspacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
