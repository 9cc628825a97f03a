package com.norrirel.features.main.task_manager.representations.board.screens.column.paging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TasksByColumnBoardPagingViewModel_HiltModules {
  private TasksByColumnBoardPagingViewModel_HiltModules() {
  }

  /**
   * Adds the paging view model to the ViewModel map under its class, keyed lazily.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        TasksByColumnBoardPagingViewModel.class
    )
    public abstract ViewModel binds(TasksByColumnBoardPagingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key in a second map. Only the key's presence matters, since the value
     * is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        TasksByColumnBoardPagingViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
