/*
 * Registers ActionContractViewModel with Hilt through two Dagger modules keyed by its class.
 * BindsModule, in ViewModelComponent, puts the injected view model into the ViewModel map.
 * KeyModule, in ActivityRetainedComponent, puts the class into the key set that Hilt checks before
 * it creates a ViewModelComponent.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionContractViewModel_HiltModules {
  /**
   * Holder for the nested modules only, so it is never instantiated.
   */
  private ActionContractViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionContractViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionContractViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionContractViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set entry marks the class; the true value itself is not what is checked.
      return true;
    }
  }
}
