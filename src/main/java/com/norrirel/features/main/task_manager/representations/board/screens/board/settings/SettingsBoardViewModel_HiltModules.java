package com.norrirel.features.main.task_manager.representations.board.screens.board.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsBoardViewModel_HiltModules {
  private SettingsBoardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class, keyed lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        SettingsBoardViewModel.class
    )
    public abstract ViewModel binds(SettingsBoardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key in a second map. Only the key's presence matters, since the value
     * is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        SettingsBoardViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
