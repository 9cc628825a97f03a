/*
 * Registers SecurityViewModel with Hilt. BindsModule, in the view-model component, maps the class
 * key to the instance in Hilt's ViewModel map. KeyModule, in the activity-retained component, adds
 * the same class key to the key set. The two keys must match for lookup to succeed.
 */
package com.norrirel.features.main.profile.ui.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SecurityViewModel_HiltModules {
  private SecurityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the injected SecurityViewModel as a ViewModel map entry, so no extra object or
     * provider body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SecurityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SecurityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Only the SecurityViewModel class key matters to the key set, and true is just the value
      // stored with it.
      return true;
    }
  }
}
