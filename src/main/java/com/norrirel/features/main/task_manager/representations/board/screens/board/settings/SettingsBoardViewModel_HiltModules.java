/*
 * Registers SettingsBoardViewModel with Hilt's view-model lookup through two map entries keyed by
 * its class. BindsModule, installed in ViewModelComponent, maps that key to the view model
 * instance. KeyModule, installed in ActivityRetainedComponent, puts the same key into a key set
 * with the value true.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsBoardViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated
   * from outside.
   */
  private SettingsBoardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SettingsBoardViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsBoardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SettingsBoardViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the class key attached to this entry is what places
      // SettingsBoardViewModel in the key set.
      return true;
    }
  }
}
