/*
 * Registers WeekRepresentationViewModel with Hilt's view model lookup in two parts. KeyModule,
 * installed in the activity-retained component, marks the class as a known key. BindsModule,
 * installed in the view model component, maps the same class key to the instance as a ViewModel.
 */
package com.norrirel.features.main.task_manager.representations.week.screens;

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

public final class WeekRepresentationViewModel_HiltModules {
  /**
   * Private and empty, so this outer class only serves as a container for the two nested modules.
   */
  private WeekRepresentationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeekRepresentationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key is what matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeekRepresentationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeekRepresentationViewModel vm);
  }
}
