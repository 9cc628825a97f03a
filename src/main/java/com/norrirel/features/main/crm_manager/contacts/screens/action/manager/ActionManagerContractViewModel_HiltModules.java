/*
 * Registers ActionManagerContractViewModel with Hilt using two Dagger modules keyed by its class.
 * BindsModule, in ViewModelComponent, maps the class to the injected view model. KeyModule, in
 * ActivityRetainedComponent, adds the class to the key set so Hilt treats it as one of its view
 * models before a ViewModelComponent is built.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionManagerContractViewModel_HiltModules {
  /**
   * The outer class only groups the modules, so it is never instantiated.
   */
  private ActionManagerContractViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionManagerContractViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionManagerContractViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionManagerContractViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Membership in the key set is what counts; the true value is not what is checked.
      return true;
    }
  }
}
