/*
 * Registers CurrencyFunnelViewModel with Hilt in two parts. BindsModule, in the ViewModel
 * component, maps the class key to the ViewModel binding Hilt instantiates from. KeyModule, in the
 * activity-retained component, adds the same class key to the key set Hilt consults before
 * treating a requested ViewModel as one it injects.
 */
package com.norrirel.features.choose.currency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CurrencyFunnelViewModel_HiltModules {
  /**
   * The private constructor prevents instances, so only the nested modules matter.
   */
  private CurrencyFunnelViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurrencyFunnelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CurrencyFunnelViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CurrencyFunnelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
