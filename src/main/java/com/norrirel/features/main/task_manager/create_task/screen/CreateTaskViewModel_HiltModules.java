/*
 * Registers CreateTaskViewModel with Hilt through two modules. One binds the instance into the
 * view model map. The other adds its class to the key set that marks it as injectable.
 */
package com.norrirel.features.main.task_manager.create_task.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateTaskViewModel_HiltModules {
  private CreateTaskViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to the map that Hilt's view model factory reads, keyed by its
     * class. Binds only aliases the type, so no body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateTaskViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateTaskViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key of this entry is what places the class in the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateTaskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
