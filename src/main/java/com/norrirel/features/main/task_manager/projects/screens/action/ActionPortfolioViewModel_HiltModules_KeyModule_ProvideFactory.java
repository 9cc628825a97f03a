/*
 * Wraps KeyModule.provide in a factory so the dependency graph can read the key-set marker for
 * ActionPortfolioViewModel. One shared instance serves every create call, and get boxes the
 * boolean that the static provide returns.
 */
package com.norrirel.features.main.task_manager.projects.screens.action;

import dagger.internal.Factory;

public final class ActionPortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionPortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionPortfolioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionPortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionPortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
