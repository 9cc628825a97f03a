/*
 * Makes AppendFieldViewModel available to Hilt in two places: a ViewModelComponent binding into
 * the class-keyed ViewModel map, and an ActivityRetainedComponent entry that puts the same lazy
 * class key into the key set.
 */
package com.norrirel.features.main.custom_field.screens.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppendFieldViewModel_HiltModules {
  private AppendFieldViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppendFieldViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppendFieldViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, because this entry only marks the key as present for Hilt's lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppendFieldViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
