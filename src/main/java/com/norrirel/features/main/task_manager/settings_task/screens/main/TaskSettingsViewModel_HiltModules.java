/*
 * Registers TaskSettingsViewModel with Hilt's view-model lookup through two Dagger modules that
 * must share the same lazy class key. BindsModule, installed in ViewModelComponent, puts the view
 * model into the ViewModel map. KeyModule, installed in ActivityRetainedComponent, puts a true
 * entry under that key into the key set.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TaskSettingsViewModel_HiltModules {
    private TaskSettingsViewModel_HiltModules() {}

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(TaskSettingsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TaskSettingsViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(TaskSettingsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
