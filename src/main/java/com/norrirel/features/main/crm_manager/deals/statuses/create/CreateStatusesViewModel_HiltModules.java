/*
 * Registers CreateStatusesViewModel with Hilt's view model lookup through a pair of Dagger modules
 * keyed by the same class. BindsModule, in the ViewModelComponent, maps that class to the view
 * model's ViewModel binding. KeyModule, in the ActivityRetainedComponent, records the key in a key
 * set with the value true. The outer class only holds the two modules and cannot be instantiated.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateStatusesViewModel_HiltModules {
  private CreateStatusesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match KeyModule's, since Hilt relies on the key set to know which map
     * entries it may create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateStatusesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateStatusesViewModel vm);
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
    @LazyClassKey(CreateStatusesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
