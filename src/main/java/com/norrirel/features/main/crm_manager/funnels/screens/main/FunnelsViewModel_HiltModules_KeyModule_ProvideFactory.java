/*
 * Wraps FunnelsViewModel's KeyModule.provide() as a Dagger Factory of Boolean, shared through a
 * single lazily created instance.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main;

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
public final class FunnelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to meet the Factory return type.
    return provide();
  }

  public static FunnelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to the module so the constant is defined in one place only.
    return FunnelsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this when InstanceHolder is first used, so there is exactly one
     * instance, created on demand.
     */
    private static final FunnelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FunnelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
