/*
 * Registers ChooseAccessoriesViewModel with Hilt through two modules. One binds the instance into
 * the view model map. The other puts its class in the key set that marks it as injectable.
 */
package com.norrirel.features.main.task_manager.accessories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseAccessoriesViewModel_HiltModules {
  private ChooseAccessoriesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the concrete view model into the map read by Hilt's view model factory, keyed by its
     * class. Binds needs no body because it only aliases the type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseAccessoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseAccessoriesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key of this entry matters for key-set membership; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseAccessoriesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
