/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>: get boxes its result and create returns
 * one shared instance.
 */
package com.norrirel.features.main.global_search.screens.tasks.boards;

import dagger.internal.Factory;

public final class SearchBoardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchBoardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchBoardsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization runs that exactly once.
   */
  private static final class InstanceHolder {
    private static final SearchBoardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBoardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
