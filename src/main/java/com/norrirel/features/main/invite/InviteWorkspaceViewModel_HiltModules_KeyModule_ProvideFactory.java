/*
 * Supplies KeyModule's constant true as a boxed Boolean so Dagger can place it in the key-set map.
 * create always returns one shared instance, which a lazily initialised holder class keeps.
 */
package com.norrirel.features.main.invite;

import dagger.internal.Factory;

public final class InviteWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteWorkspaceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InviteWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteWorkspaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
