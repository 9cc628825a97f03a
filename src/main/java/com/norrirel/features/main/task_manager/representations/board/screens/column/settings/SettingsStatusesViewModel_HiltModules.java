package com.norrirel.features.main.task_manager.representations.board.screens.column.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsStatusesViewModel_HiltModules {
  private SettingsStatusesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model to the ViewModel map under its class-name key, without loading
     * the class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsStatusesViewModel.class)
    public abstract ViewModel binds(SettingsStatusesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same key as present. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingsStatusesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
