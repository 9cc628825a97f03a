/*
 * Registers FunnelsViewModel with Hilt. KeyModule adds the class to the activity-retained key set,
 * so Hilt knows it is injectable. BindsModule binds the instance into the class-keyed ViewModel
 * map inside the ViewModelComponent.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FunnelsViewModel_HiltModules {
  /**
   * The constructor is private and the outer class only groups the two modules, so it is never
   * instantiated.
   */
  private FunnelsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FunnelsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for this map entry; the value true carries no meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FunnelsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FunnelsViewModel vm);
  }
}
