/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>: get boxes its result and create returns
 * one shared instance.
 */
package com.norrirel.features.main.global_search.screens.documents;

import dagger.internal.Factory;

public final class SearchDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchDocumentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization runs that exactly once.
   */
  private static final class InstanceHolder {
    private static final SearchDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
