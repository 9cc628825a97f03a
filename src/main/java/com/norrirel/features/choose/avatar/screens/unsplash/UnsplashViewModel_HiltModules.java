/*
 * Registers UnsplashViewModel with Hilt in two parts. BindsModule, in the ViewModel component,
 * adds the ViewModel to the class-keyed map Hilt builds view models from. KeyModule, in the
 * activity-retained component, adds the same class key to the key set Hilt checks to decide that
 * the class is injected by it.
 */
package com.norrirel.features.choose.avatar.screens.unsplash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnsplashViewModel_HiltModules {
  /**
   * The private constructor leaves only the nested modules usable.
   */
  private UnsplashViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnsplashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnsplashViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnsplashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
