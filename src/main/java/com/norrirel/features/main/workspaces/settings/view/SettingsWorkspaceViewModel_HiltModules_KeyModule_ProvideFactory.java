/*
 * Supplies the key-set entry from KeyModule as a Dagger Factory. get() and provide() both return
 * whatever KeyModule.provide() returns. create() hands out one shared instance held in
 * InstanceHolder, which is built when that holder class is first initialized.
 */
package com.norrirel.features.main.workspaces.settings.view;

import dagger.internal.Factory;

public final class SettingsWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsWorkspaceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on the first create() call, through class initialization of this holder.
     */
    private static final SettingsWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
