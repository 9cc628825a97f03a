/*
 * Registers CreateProjectViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the view model component, maps the class key to the injected view
 * model. KeyModule, installed in the activity-retained component, adds the same class key to a key
 * set, so the class is listed before any instance exists.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.project;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateProjectViewModel_HiltModules {
  private CreateProjectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateProjectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateProjectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateProjectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks membership in the key set. The LazyClassKey entry carries the
      // meaning.
      return true;
    }
  }
}
