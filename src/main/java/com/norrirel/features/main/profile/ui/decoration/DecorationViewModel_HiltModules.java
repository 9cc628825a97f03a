/*
 * Registers DecorationViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into a map keyed by its class. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key, with the value true, to a separate key set.
 */
package com.norrirel.features.main.profile.ui.decoration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DecorationViewModel_HiltModules {
  private DecorationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to the ViewModel type, so this entry needs no body; the
     * instance comes from the view model's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DecorationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DecorationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DecorationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the value is always true.
      return true;
    }
  }
}
