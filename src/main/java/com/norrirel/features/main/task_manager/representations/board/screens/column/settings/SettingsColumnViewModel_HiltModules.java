/*
 * Registers SettingsColumnViewModel with Hilt through two map contributions keyed by its class.
 * One binds the instance as a ViewModel in the view-model component; the other adds a boolean
 * marker to the key set in the activity-retained component.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsColumnViewModel_HiltModules {
  private SettingsColumnViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected instance as the base ViewModel type so it can sit in the shared map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsColumnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsColumnViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsColumnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the boolean value carries no meaning.
      return true;
    }
  }
}
