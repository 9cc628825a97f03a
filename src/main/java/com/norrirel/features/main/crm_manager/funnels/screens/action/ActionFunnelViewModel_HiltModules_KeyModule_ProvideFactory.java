/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, with create() returning one lazily
 * built shared instance.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.action;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ActionFunnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into the Boolean that the Factory contract requires.
    return provide();
  }

  public static ActionFunnelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so the value can be read without a factory instance; it just delegates to the module.
  public static boolean provide() {
    return ActionFunnelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionFunnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionFunnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
