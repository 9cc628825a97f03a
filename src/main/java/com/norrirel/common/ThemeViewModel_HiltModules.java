/*
 * Registers ThemeViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts it into
 * the ViewModel map in the ViewModel component. KeyModule adds its class key to the key set in the
 * activity-retained component. The outer class and both modules have private constructors, so none
 * of them is instantiated.
 */
package com.norrirel.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThemeViewModel_HiltModules {
  private ThemeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThemeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThemeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThemeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what matters; the value is simply the constant true.
      return true;
    }
  }
}
