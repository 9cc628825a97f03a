/*
 * Registers FilterDealViewModel with Hilt through two Dagger modules. BindsModule, in the
 * ViewModelComponent, binds the ViewModel into the HiltViewModelMap under its class key.
 * KeyModule, in the ActivityRetainedComponent, contributes that same class key to the key set.
 */
package com.norrirel.features.main.crm_manager.filter.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterDealViewModel_HiltModules {
  private FilterDealViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterDealViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterDealViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterDealViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry is what places the FilterDealViewModel class key in the key set; the value it
      // carries is always true.
      return true;
    }
  }
}
