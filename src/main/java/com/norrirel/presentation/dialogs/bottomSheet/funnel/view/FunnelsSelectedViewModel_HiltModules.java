/*
 * Registers FunnelsSelectedViewModel for Hilt's view model lookup with two map entries keyed by
 * its class. BindsModule, in the ViewModelComponent, maps the key to the instance. KeyModule, in
 * the ActivityRetainedComponent, adds the same key to the set of known view models.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FunnelsSelectedViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules and is never
   * instantiated.
   */
  private FunnelsSelectedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FunnelsSelectedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FunnelsSelectedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FunnelsSelectedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker. What matters is that the class key appears in the key
      // set.
      return true;
    }
  }
}
