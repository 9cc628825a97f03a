/*
 * Serves ActionDocumentViewModel KeyModule's constant true to Dagger as a Boolean. It uses one
 * shared factory instance.
 */
package com.norrirel.features.main.services.screens.documents.action;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActionDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is autoboxed to Boolean to match Factory<Boolean>.
    return provide();
  }

  public static ActionDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is first initialised here. The JVM then builds exactly one instance, lazily
    // and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionDocumentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
