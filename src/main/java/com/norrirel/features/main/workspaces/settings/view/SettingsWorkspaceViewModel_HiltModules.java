/*
 * Registers SettingsWorkspaceViewModel with Hilt through two Dagger modules. BindsModule is
 * installed in ViewModelComponent and binds the view model into Hilt's ViewModel map. KeyModule is
 * installed in ActivityRetainedComponent and contributes the matching class key to the key set
 * used to tell which view models Hilt can build. LazyClassKey keys both entries by class name, so
 * both must name the same class.
 */
package com.norrirel.features.main.workspaces.settings.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsWorkspaceViewModel_HiltModules {
  private SettingsWorkspaceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsWorkspaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsWorkspaceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsWorkspaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; the value returned is always true.
      return true;
    }
  }
}
