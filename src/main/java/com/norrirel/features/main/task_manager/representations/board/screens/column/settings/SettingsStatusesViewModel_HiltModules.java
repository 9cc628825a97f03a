/*
 * Registers SettingsStatusesViewModel with Hilt. BindsModule places the view model into the
 * ViewModel map, keyed by its class, for the view-model component. KeyModule adds the same class
 * key with a true marker for the activity-retained component.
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

public final class SettingsStatusesViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two modules and cannot be
   * instantiated from outside.
   */
  private SettingsStatusesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsStatusesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsStatusesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsStatusesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
