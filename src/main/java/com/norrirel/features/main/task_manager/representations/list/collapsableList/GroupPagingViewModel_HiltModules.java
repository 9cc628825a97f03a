/*
 * Registers GroupPagingViewModel with Hilt's view model lookup through two nested modules, one per
 * component; the outer class only groups them and cannot be instantiated.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GroupPagingViewModel_HiltModules {
  private GroupPagingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupPagingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupPagingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupPagingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the constant true marks the class in the activity-retained key set.
      return true;
    }
  }
}
