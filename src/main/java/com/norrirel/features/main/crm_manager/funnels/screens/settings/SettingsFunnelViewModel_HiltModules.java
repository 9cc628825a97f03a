/*
 * Registers SettingsFunnelViewModel with Hilt's view model lookup through two Dagger modules that
 * both key their entry on the view model's class. BindsModule, installed in the
 * ViewModelComponent, puts the view model into the map of ViewModel bindings. KeyModule, installed
 * in the ActivityRetainedComponent, adds a true entry under the same class key to the Hilt view
 * model key set.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsFunnelViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only groups the two
   * modules.
   */
  private SettingsFunnelViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsFunnelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsFunnelViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsFunnelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
