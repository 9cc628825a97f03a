/*
 * Supplies the boolean key-set entry from KeyModule.provide, boxed as a Boolean, through one
 * instance shared by every caller of create().
 */
package com.norrirel.features.main.task_manager.representations.week.screens;

import dagger.internal.Factory;

public final class WeekRepresentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeekRepresentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // JVM class initialization creates INSTANCE once, on the first call to create().
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeekRepresentationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeekRepresentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeekRepresentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
