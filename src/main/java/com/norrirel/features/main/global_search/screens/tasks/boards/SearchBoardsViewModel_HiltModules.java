/*
 * Registers SearchBoardsViewModel with Hilt through two modules. BindsModule, installed in the
 * ViewModelComponent, binds the view model into the class-keyed ViewModel map. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the key set that marks it
 * as a Hilt view model.
 */
package com.norrirel.features.main.global_search.screens.tasks.boards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchBoardsViewModel_HiltModules {
  private SearchBoardsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchBoardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchBoardsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchBoardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true only marks membership; the class key carries the meaning.
      return true;
    }
  }
}
