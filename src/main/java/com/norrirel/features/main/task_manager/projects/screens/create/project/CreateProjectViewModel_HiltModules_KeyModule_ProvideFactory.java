/*
 * Exposes KeyModule's boolean as a Dagger Factory. Every create call returns one shared instance.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.project;

import dagger.internal.Factory;

public final class CreateProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateProjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateProjectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, which makes the singleton
   * lazy without any locking code.
   */
  private static final class InstanceHolder {
    private static final CreateProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
