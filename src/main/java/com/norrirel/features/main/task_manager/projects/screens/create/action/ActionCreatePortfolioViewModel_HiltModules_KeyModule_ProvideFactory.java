/*
 * Exposes KeyModule.provide as a factory so the dependency graph can obtain the key-set marker for
 * ActionCreatePortfolioViewModel. One shared instance, held in a nested class, is returned by
 * create, and get boxes the boolean that provide returns.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.action;

import dagger.internal.Factory;

public final class ActionCreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionCreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionCreatePortfolioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionCreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionCreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
