/*
 * Registers AppWidgetConfigViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, puts the injected instance into the map of
 * view models keyed by its class. KeyModule, installed in the activity-retained component, puts
 * that same class key into the key set.
 */
package com.norrirel.widget.config.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppWidgetConfigViewModel_HiltModules {
  private AppWidgetConfigViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppWidgetConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppWidgetConfigViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppWidgetConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the entry exists only to place the class key in the key set
      // map.
      return true;
    }
  }
}
