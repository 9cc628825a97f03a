/*
 * Registers CreateBoardViewModel with Hilt. BindsModule, in the view model component, maps the
 * class key to the view model typed as ViewModel, and KeyModule, in the activity-retained
 * component, adds the same class key to Hilt's key set.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateBoardViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private CreateBoardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateBoardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateBoardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateBoardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
