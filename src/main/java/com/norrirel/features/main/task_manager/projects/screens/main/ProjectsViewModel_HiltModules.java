/*
 * Registers ProjectsViewModel with Hilt's view model lookup. BindsModule puts the injected view
 * model into the view model component's map under its class key. KeyModule adds that same key to a
 * key set in the activity-retained component, so the class is known before any instance is built.
 */
package com.norrirel.features.main.task_manager.projects.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectsViewModel_HiltModules {
  private ProjectsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProjectsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProjectsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a membership marker for the key set. The class key is what carries the
      // meaning.
      return true;
    }
  }
}
