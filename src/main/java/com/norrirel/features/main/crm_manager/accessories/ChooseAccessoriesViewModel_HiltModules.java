/*
 * Registers ChooseAccessoriesViewModel for Hilt in two places. BindsModule contributes the
 * instance to the ViewModel map used inside the ViewModelComponent, and KeyModule adds the class
 * key to the key set held in the ActivityRetainedComponent.
 */
package com.norrirel.features.main.crm_manager.accessories;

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
     * Contributes true under the view model's class key; the value is a marker, and the key's
     * presence is what registers the class.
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
