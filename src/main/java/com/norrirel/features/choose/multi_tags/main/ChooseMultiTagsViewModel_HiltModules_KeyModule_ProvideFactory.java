/*
 * Exposes KeyModule's boolean as a Factory by delegating get and provide to KeyModule.provide,
 * which always yields true. With no state of its own, create hands out the one instance held in
 * InstanceHolder.
 */
package com.norrirel.features.choose.multi_tags.main;

import dagger.internal.Factory;

public final class ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMultiTagsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first access to create, so the single instance is built
     * lazily and at most once.
     */
    private static final ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMultiTagsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
