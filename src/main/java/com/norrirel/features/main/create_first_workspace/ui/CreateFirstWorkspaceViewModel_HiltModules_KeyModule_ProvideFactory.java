/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean; create() returns one shared instance,
 * and get() returns the marker value true, boxed.
 */
package com.norrirel.features.main.create_first_workspace.ui;

import dagger.internal.Factory;

public final class CreateFirstWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateFirstWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateFirstWorkspaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final CreateFirstWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFirstWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
