/*
 * Supplies the TaskSettingsApi object that UiModule's provider method returns, through one shared
 * stateless factory.
 */
package com.norrirel.features.main.task_manager.settings_task.di;

import com.norrirel.features.main.task_manager.settings_task.navigation.TaskSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideTaskSettingsApiImplFactory implements Factory<TaskSettingsApi> {
  @Override
  public TaskSettingsApi get() {
    return provideTaskSettingsApiImpl();
  }

  public static UiModule_ProvideTaskSettingsApiImplFactory create() {
    // The holder class loads on the first call, so JVM class initialization builds the single
    // factory once, and every caller gets that same object.
    return InstanceHolder.INSTANCE;
  }

  public static TaskSettingsApi provideTaskSettingsApiImpl() {
    // checkNotNullFromProvides turns a null from the module method into an exception here instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideTaskSettingsApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideTaskSettingsApiImplFactory INSTANCE = new UiModule_ProvideTaskSettingsApiImplFactory();
  }
}
