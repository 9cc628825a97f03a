/*
 * Supplies the Boolean entry for ChooseMultiTagsViewModel's key set by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.norrirel.features.choose.multi_tags;

import dagger.internal.Factory;

public final class ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class delays creating it until the first call to
    // create.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMultiTagsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
