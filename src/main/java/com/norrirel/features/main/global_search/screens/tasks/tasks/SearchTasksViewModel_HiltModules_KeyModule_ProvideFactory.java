/*
 * Serves the constant true from KeyModule.provide as a Dagger Factory of Boolean, through one
 * shared instance created on demand in InstanceHolder.
 */
package com.norrirel.features.main.global_search.screens.tasks.tasks;

import dagger.internal.Factory;

public final class SearchTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so the single instance is created once and
    // lazily by JVM class loading.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchTasksViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
