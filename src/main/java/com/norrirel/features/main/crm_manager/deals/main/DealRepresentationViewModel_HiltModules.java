/*
 * Hooks DealRepresentationViewModel into Hilt with two modules that work as a pair. BindsModule,
 * in ViewModelComponent, contributes the view model as a ViewModel entry in the HiltViewModelMap,
 * keyed by its class. KeyModule, in ActivityRetainedComponent, contributes the same class key to
 * the HiltViewModelMap.KeySet map, which Hilt reads to decide whether a requested view model is
 * one it supplies.
 */
package com.norrirel.features.main.crm_manager.deals.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealRepresentationViewModel_HiltModules {
  private DealRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DealRepresentationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DealRepresentationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DealRepresentationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
