package com.norrirel.features.main.global_search.screens.tasks.boards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchBoardsViewModel_HiltModules {
  private SearchBoardsViewModel_HiltModules() {
  }

  /**
   * Adds SearchBoardsViewModel to the ViewModel map under its class key, so a ViewModel factory
   * can find it by class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchBoardsViewModel.class)
    public abstract ViewModel binds(SearchBoardsViewModel vm);
  }

  /**
   * Records the same class key in a Boolean map; the true value only marks that the key is
   * present.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchBoardsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
