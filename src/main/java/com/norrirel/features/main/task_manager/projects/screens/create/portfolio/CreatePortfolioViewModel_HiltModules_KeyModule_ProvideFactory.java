/*
 * Wraps KeyModule.provide as a factory so the dependency graph can fetch the key-set marker for
 * CreatePortfolioViewModel. A single lazily created instance is returned by create, and get boxes
 * the boolean from the static provide.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.portfolio;

import dagger.internal.Factory;

public final class CreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePortfolioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
