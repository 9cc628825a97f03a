/*
 * Registers ActionCompanyViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, maps the class key to the injected instance. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set that marks the
 * class as a Hilt view model, so both modules must use the identical key.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionCompanyViewModel_HiltModules {
  private ActionCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionCompanyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionCompanyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionCompanyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry exists to record the class key in the set.
      return true;
    }
  }
}
