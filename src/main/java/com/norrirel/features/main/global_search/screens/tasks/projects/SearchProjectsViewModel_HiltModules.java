/*
 * Registers SearchProjectsViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule, in ViewModelComponent, puts the instance into a map keyed by its class as a plain
 * ViewModel. KeyModule, in ActivityRetainedComponent, files the same class key in a key set.
 */
package com.norrirel.features.main.global_search.screens.tasks.projects;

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

public final class SearchProjectsViewModel_HiltModules {
  private SearchProjectsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchProjectsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchProjectsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchProjectsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the entry; the class key it is filed under is what records that
      // this view model exists.
      return true;
    }
  }
}
