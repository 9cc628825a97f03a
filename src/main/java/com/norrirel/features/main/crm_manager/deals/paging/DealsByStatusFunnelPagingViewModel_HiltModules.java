/*
 * Registers DealsByStatusFunnelPagingViewModel with Hilt's view model lookup through two Dagger
 * modules that work as a pair. BindsModule, installed in the ViewModelComponent, adds the view
 * model to a map of ViewModel bindings keyed by its class. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same class key to a key set with the value true. The outer
 * class only groups the two modules and cannot be instantiated.
 */
package com.norrirel.features.main.crm_manager.deals.paging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealsByStatusFunnelPagingViewModel_HiltModules {
  private DealsByStatusFunnelPagingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key here must match the one in KeyModule, because Hilt checks the key set to
     * decide which view models it may create from this map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DealsByStatusFunnelPagingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DealsByStatusFunnelPagingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, which is why the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DealsByStatusFunnelPagingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
