package com.norrirel.features.main.task_manager.projects.screens.create.project;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateProjectViewModel_HiltModules {
  private CreateProjectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, keyed by its class name, so building the map
     * doesn't load the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateProjectViewModel.class)
    public abstract ViewModel binds(CreateProjectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here. The value is always true and marks the class as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateProjectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
