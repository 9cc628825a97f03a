/*
 * Lets Hilt find DealSettingsViewModel through two modules: one binds the view model into the
 * ViewModelComponent's class-keyed map, and the other adds the same lazy class key to the key set
 * held in the ActivityRetainedComponent.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main;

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

public final class DealSettingsViewModel_HiltModules {
  private DealSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DealSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DealSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is always true; only the key counts, because a class in this key set is treated
     * as Hilt-provided.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DealSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
