package com.norrirel.features.main.task_manager.representations.board.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BoardRepresentationViewModel_HiltModules {
  private BoardRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map, keyed by class name so the class is not loaded
     * early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BoardRepresentationViewModel.class)
    public abstract ViewModel binds(BoardRepresentationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same key as present. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BoardRepresentationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
