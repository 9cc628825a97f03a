/*
 * Returns the MembersViewModel key module's constant true through a Factory, kept as one lazily
 * created instance.
 */
package com.norrirel.features.main.services.screens.members.main;

import dagger.internal.Factory;

public final class MembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create(), so the single instance is built once, and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
