/*
 * Registers DescriptionViewModel with Hilt through two modules. KeyModule, installed in the
 * activity-retained component, adds the class to the key set that marks which view models Hilt can
 * create. BindsModule, installed in the view-model component, puts the instance into the
 * class-keyed map of ViewModel bindings.
 */
package com.norrirel.features.main.description.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DescriptionViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and cannot be
   * instantiated from outside.
   */
  private DescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DescriptionViewModel.class)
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
     * Binds the concrete view model as ViewModel under its own class key, so it is built inside
     * the ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DescriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DescriptionViewModel vm);
  }
}
