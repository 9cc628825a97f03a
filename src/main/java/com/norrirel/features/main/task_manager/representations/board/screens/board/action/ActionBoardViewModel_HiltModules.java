package com.norrirel.features.main.task_manager.representations.board.screens.board.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionBoardViewModel_HiltModules {
  private ActionBoardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model under its class key in the ViewModel map without loading the class
     * until it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionBoardViewModel.class)
    public abstract ViewModel binds(ActionBoardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to a key map. The value is fixed at true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActionBoardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
