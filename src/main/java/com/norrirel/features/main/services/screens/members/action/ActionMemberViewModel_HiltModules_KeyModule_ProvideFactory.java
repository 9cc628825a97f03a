/*
 * Exposes the ActionMemberViewModel key module's constant true as a Boolean factory, shared
 * through a lazily created single instance.
 */
package com.norrirel.features.main.services.screens.members.action;

import dagger.internal.Factory;

public final class ActionMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Not loaded until create() first runs, so the instance is built once and JVM class loading
   * makes that safe.
   */
  private static final class InstanceHolder {
    private static final ActionMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
