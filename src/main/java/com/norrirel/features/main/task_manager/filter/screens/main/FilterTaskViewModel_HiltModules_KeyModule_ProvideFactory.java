/*
 * Supplies the key-set flag for FilterTaskViewModel by delegating to KeyModule.provide, and get
 * boxes the result as a Boolean.
 */
package com.norrirel.features.main.task_manager.filter.screens.main;

import dagger.internal.Factory;

public final class FilterTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterTaskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared factory until create first runs, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final FilterTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
