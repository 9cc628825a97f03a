/*
 * Supplies the key-set flag for GroupPagingViewModel by delegating to KeyModule.provide.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList;

import dagger.internal.Factory;

public final class GroupPagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupPagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared; the holder class creates it on the first create call, and
    // JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupPagingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GroupPagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupPagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
