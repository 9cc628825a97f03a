package com.norrirel.features.main.workspaces.settings.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsWorkspaceViewModel_HiltModules {
  private SettingsWorkspaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class, keyed lazily by class name, to its ViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingsWorkspaceViewModel.class)
    public abstract ViewModel binds(SettingsWorkspaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only lists the class in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SettingsWorkspaceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
