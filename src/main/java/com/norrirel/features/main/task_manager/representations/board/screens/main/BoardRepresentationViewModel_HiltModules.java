/*
 * Registers BoardRepresentationViewModel with Hilt in two parts keyed by the same class. One is a
 * ViewModel map binding in the view-model component; the other is a true marker in the key set
 * held by the activity-retained component.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BoardRepresentationViewModel_HiltModules {
  private BoardRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BoardRepresentationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BoardRepresentationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BoardRepresentationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
