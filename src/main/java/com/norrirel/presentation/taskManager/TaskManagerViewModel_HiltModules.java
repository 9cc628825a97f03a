/*
 * Registers TaskManagerViewModel with Hilt's view-model lookup through two map entries keyed by
 * the class. BindsModule, installed in the view-model component, maps that key to the view model
 * itself. KeyModule, installed in the activity-retained component, adds the same key to the key
 * set that marks which classes Hilt may create.
 */
package com.norrirel.presentation.taskManager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TaskManagerViewModel_HiltModules {
  private TaskManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TaskManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskManagerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TaskManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the value true is a marker.
      return true;
    }
  }
}
