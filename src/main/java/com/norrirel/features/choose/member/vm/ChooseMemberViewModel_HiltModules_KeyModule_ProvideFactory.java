/*
 * Serves the boolean from KeyModule.provide() through the Factory interface. create() returns a
 * single instance shared by all callers.
 */
package com.norrirel.features.choose.member.vm;

import dagger.internal.Factory;

public final class ChooseMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized once, on the first create() call, which is when the shared INSTANCE
   * is built.
   */
  private static final class InstanceHolder {
    private static final ChooseMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
