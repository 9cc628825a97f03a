/*
 * Wraps KeyModule.provide as a Dagger Factory for the key-set entry.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view;

import dagger.internal.Factory;

public final class WorkspaceSelectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkspaceSelectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same stateless instance, held lazily by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkspaceSelectedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, which the JVM's class-initialization rules
     * make happen once.
     */
    private static final WorkspaceSelectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkspaceSelectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
