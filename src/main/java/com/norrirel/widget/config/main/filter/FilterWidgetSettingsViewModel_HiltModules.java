/*
 * Wires FilterWidgetSettingsViewModel into Hilt's ViewModel lookup. KeyModule is installed in the
 * activity-retained component and puts the ViewModel's class key into the key set with a constant
 * true, marking it as injectable. BindsModule is installed in the ViewModel component and binds
 * the concrete FilterWidgetSettingsViewModel into the ViewModel map under that same class key. A
 * lookup by class therefore finds the instance that the factory builds.
 */
package com.norrirel.widget.config.main.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterWidgetSettingsViewModel_HiltModules {
  /**
   * The constructor is private so the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private FilterWidgetSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterWidgetSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterWidgetSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterWidgetSettingsViewModel vm);
  }
}
