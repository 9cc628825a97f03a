/*
 * Registers CompaniesViewModel with Hilt through two Dagger modules, both keyed by the view model
 * class. BindsModule, installed in ViewModelComponent, adds the injected view model to the map of
 * ViewModel bindings. KeyModule, installed in ActivityRetainedComponent, adds a key-set entry so
 * the class is known as a Hilt view model before any ViewModelComponent exists.
 */
package com.norrirel.features.main.crm_manager.companies.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompaniesViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, so it is never instantiated.
   */
  private CompaniesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompaniesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompaniesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompaniesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value itself carries no meaning.
      return true;
    }
  }
}
