package com.norrirel.features.main.task_manager.projects.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectsViewModel_HiltModules {
  private ProjectsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ProjectsViewModel to the ViewModel map under a class-name key, so the class isn't
     * loaded until looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProjectsViewModel.class)
    public abstract ViewModel binds(ProjectsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of the key marks the class as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProjectsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
