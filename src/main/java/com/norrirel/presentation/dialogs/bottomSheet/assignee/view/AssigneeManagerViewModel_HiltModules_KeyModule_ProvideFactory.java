/*
 * Supplies the boolean key-set entry for AssigneeManagerViewModel by calling KeyModule.provide.
 * The factory holds no state, so a single shared instance is enough.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.view;

import dagger.internal.Factory;

public final class AssigneeManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssigneeManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance, which the holder class builds on the first call to
    // create().
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The result is always true, as KeyModule.provide returns a constant.
    return AssigneeManagerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AssigneeManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssigneeManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
