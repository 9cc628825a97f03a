/*
 * Makes CreateDealViewModel resolvable by Hilt through a pair of Dagger modules. BindsModule,
 * installed in ViewModelComponent, maps the view model's class key to its ViewModel binding under
 * the HiltViewModelMap qualifier. KeyModule, installed in ActivityRetainedComponent, puts that
 * same key into the HiltViewModelMap.KeySet map.
 */
package com.norrirel.features.main.crm_manager.create_deal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateDealViewModel_HiltModules {
  /**
   * The constructor is private so the outer class, which only groups the two modules, cannot be
   * instantiated.
   */
  private CreateDealViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateDealViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateDealViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateDealViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
