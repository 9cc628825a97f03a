/*
 * Registers CreateCompanyViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class key to the injected view model. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the Hilt view model key set, which marks
 * the class as known to Hilt.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateCompanyViewModel_HiltModules {
  private CreateCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateCompanyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateCompanyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateCompanyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry's only meaning is that the class key is present in
      // the set.
      return true;
    }
  }
}
