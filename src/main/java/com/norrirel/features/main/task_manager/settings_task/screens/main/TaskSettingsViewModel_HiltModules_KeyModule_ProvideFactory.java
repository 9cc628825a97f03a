/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so each get() returns true.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main;

import dagger.internal.Factory;

public final class TaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory holds no state, so one shared instance is enough; it is created when
        // InstanceHolder is first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TaskSettingsViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final TaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
