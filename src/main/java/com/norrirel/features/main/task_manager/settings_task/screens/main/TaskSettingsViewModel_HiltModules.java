package com.norrirel.features.main.task_manager.settings_task.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TaskSettingsViewModel_HiltModules {
    private TaskSettingsViewModel_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Binds into a map keyed by class name, so TaskSettingsViewModel is not loaded until its
         * entry is looked up.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TaskSettingsViewModel.class)
        public abstract ViewModel binds(TaskSettingsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Only the presence of this key matters. The value is always true.
         */
        @Provides
        @IntoMap
        @LazyClassKey(TaskSettingsViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
