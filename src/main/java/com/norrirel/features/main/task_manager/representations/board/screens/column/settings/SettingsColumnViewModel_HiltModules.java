package com.norrirel.features.main.task_manager.representations.board.screens.column.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsColumnViewModel_HiltModules {
  private SettingsColumnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, keyed by class name so the class is not loaded
     * early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsColumnViewModel.class)
    public abstract ViewModel binds(SettingsColumnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same key as present. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingsColumnViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
