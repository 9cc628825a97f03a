/*
 * Fills the navigationProvider field of an already constructed TaskSettingsActivity. injectMembers
 * resolves a NavigationProvider from the stored provider and hands it to the static setter, which
 * callers can also use directly.
 */
package com.norrirel.presentation.taskManager;

import com.norrirel.navigation.NavigationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSettingsActivity_MembersInjector implements MembersInjector<TaskSettingsActivity> {
  private final Provider<NavigationProvider> navigationProvider;

  public TaskSettingsActivity_MembersInjector(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<TaskSettingsActivity> create(
      Provider<NavigationProvider> navigationProvider) {
    return new TaskSettingsActivity_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(TaskSettingsActivity instance) {
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static void injectNavigationProvider(TaskSettingsActivity instance,
      NavigationProvider navigationProvider) {
    // This is a plain field write, so the field must be reachable from this package. A second call
    // replaces the earlier value.
    instance.navigationProvider = navigationProvider;
  }
}
