/*
 * Registers CreateContactViewModel with Hilt through two Dagger modules keyed by its class.
 * BindsModule, in ViewModelComponent, binds the injected view model into the ViewModel map.
 * KeyModule, in ActivityRetainedComponent, adds the class to the key set that marks it as a Hilt
 * view model before any ViewModelComponent exists.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateContactViewModel_HiltModules {
  /**
   * The outer class exists only to hold the nested modules and is never instantiated.
   */
  private CreateContactViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateContactViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateContactViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateContactViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the meaning here; the true value itself is not what is checked.
      return true;
    }
  }
}
