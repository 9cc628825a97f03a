/*
 * Declares one hook that takes a TaskSettingsActivity whose fields are to be injected.
 */
package com.norrirel.presentation.taskManager;

public interface TaskSettingsActivity_GeneratedInjector {
  void injectTaskSettingsActivity(TaskSettingsActivity taskSettingsActivity);
}
