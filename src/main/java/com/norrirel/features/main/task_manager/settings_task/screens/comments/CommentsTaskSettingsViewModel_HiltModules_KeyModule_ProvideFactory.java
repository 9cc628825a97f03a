/*
 * Wraps KeyModule.provide() as a Factory<Boolean> whose get() boxes the constant marker value it
 * returns.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments;

import dagger.internal.Factory;

public final class CommentsTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommentsTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The stateless factory sits in a nested holder class, so one instance is created on first use
    // and shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommentsTaskSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CommentsTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsTaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
