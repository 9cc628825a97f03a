/*
 * Registers FilterTaskViewModel with Hilt in two halves. KeyModule adds its class key to the view
 * model key set in the activity-retained component. BindsModule maps the same class key to the
 * view model, typed as ViewModel, in the view-model component.
 */
package com.norrirel.features.main.task_manager.filter.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterTaskViewModel_HiltModules {
  private FilterTaskViewModel_HiltModules() {
  }

  /**
   * The provided boolean is always true, so only the class key carries information.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterTaskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, since Dagger supplies the mapping itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilterTaskViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterTaskViewModel vm);
  }
}
