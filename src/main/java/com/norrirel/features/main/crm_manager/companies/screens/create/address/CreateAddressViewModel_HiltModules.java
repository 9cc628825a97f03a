/*
 * Hooks CreateAddressViewModel into Hilt's view model lookup. BindsModule, in ViewModelComponent,
 * binds the concrete class into the view model map under its class key. KeyModule, in
 * ActivityRetainedComponent, contributes the same class key to the key set that identifies Hilt
 * view models, so the two entries must stay paired.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateAddressViewModel_HiltModules {
  private CreateAddressViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAddressViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant true; the map entry records the class key, not a setting.
      return true;
    }
  }
}
