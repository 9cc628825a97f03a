/*
 * Makes CurrencyFunnelViewModel visible to Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, binds the view model into the ViewModel map under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class to the key set that marks Hilt view
 * models.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.currency;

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
      // The constant is only a placeholder value; what counts is the class key this entry adds to
      // the key set.
      return true;
    }
  }
}
