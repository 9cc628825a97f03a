/*
 * Serves the constant true from KeyModule.provide as a Dagger Factory of Boolean, through one
 * shared instance created on demand in InstanceHolder.
 */
package com.norrirel.features.main.global_search.screens.tasks.projects;

import dagger.internal.Factory;

public final class SearchProjectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchProjectsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialised on first use, so the single instance is created once and
    // lazily under the JVM's class-loading guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchProjectsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchProjectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProjectsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
