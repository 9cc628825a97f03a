/*
 * Supplies RemindNotificationViewModel's key-set entry as a Factory of Boolean. get() and the
 * static provide() both delegate to KeyModule.provide(), which returns true. create returns one
 * shared instance from InstanceHolder; the JVM builds that instance only on first access.
 */
package com.norrirel.presentation.dialogs.bottomSheet.reminder;

import dagger.internal.Factory;

public final class RemindNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemindNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemindNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RemindNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
