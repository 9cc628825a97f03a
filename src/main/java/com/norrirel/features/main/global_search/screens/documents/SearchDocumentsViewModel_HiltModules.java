/*
 * Registers SearchDocumentsViewModel with Hilt through two modules. BindsModule, in the
 * ViewModelComponent, binds the view model into the class-keyed map of ViewModel instances.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set, so the key
 * is known before any ViewModelComponent exists.
 */
package com.norrirel.features.main.global_search.screens.documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchDocumentsViewModel_HiltModules {
  private SearchDocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchDocumentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchDocumentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchDocumentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters; the true value just marks membership in the key set.
      return true;
    }
  }
}
