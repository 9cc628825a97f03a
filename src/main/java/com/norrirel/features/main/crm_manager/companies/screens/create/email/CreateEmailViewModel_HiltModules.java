/*
 * Registers CreateEmailViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in ViewModelComponent, adds the view model to the map of ViewModel instances under
 * its class key. KeyModule, in ActivityRetainedComponent, adds the same class key to a key set, so
 * Hilt's view model factory can tell the class is one it builds before a ViewModelComponent exists
 * for it.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateEmailViewModel_HiltModules {
  private CreateEmailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateEmailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters in the key set; the value true carries no other meaning.
      return true;
    }
  }
}
