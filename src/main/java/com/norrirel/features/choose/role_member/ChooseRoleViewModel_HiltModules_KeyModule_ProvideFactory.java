/*
 * Adapts KeyModule.provide, which yields true, to the Factory interface. create never allocates;
 * it returns the one stateless instance kept in InstanceHolder.
 */
package com.norrirel.features.choose.role_member;

import dagger.internal.Factory;

public final class ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseRoleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access through create, and exactly once, by the JVM's class
     * initialization.
     */
    private static final ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
