/*
 * Supplies KeyModule's marker value through the Factory interface by delegating to
 * ActionWidgetViewModel_HiltModules.KeyModule.provide(), and shares one stateless instance.
 */
package com.norrirel.widget.action;

import dagger.internal.Factory;

public final class ActionWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first create() call, so the shared instance is built lazily
   * and once under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final ActionWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
