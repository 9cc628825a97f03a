/*
 * Supplies the key-set flag for ListRepresentationViewModel by delegating to KeyModule.provide.
 */
package com.norrirel.features.main.task_manager.representations.list.main;

import dagger.internal.Factory;

public final class ListRepresentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListRepresentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared; the holder class creates it on the first create call, and
    // JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListRepresentationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListRepresentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListRepresentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
