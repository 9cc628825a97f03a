/*
 * Registers ServicePermissionViewModel with Hilt through two modules. One binds the instance into
 * the view model map. The other adds its class to the key set that tells Hilt the class can be
 * injected.
 */
package com.norrirel.features.main.services.screens.members.servicePermission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServicePermissionViewModel_HiltModules {
  private ServicePermissionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to the map that Hilt's view model factory reads, keyed by its
     * class. No body is needed because Binds only aliases the type to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServicePermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServicePermissionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key of this entry marks the class in Hilt's key set, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ServicePermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
