/*
 * Makes CreateFirstWorkspaceViewModel available through Hilt's view model map. BindsModule binds
 * the concrete class to ViewModel under its class key in the ViewModelComponent, and KeyModule
 * records the same key in the ActivityRetainedComponent's key set.
 */
package com.norrirel.features.main.create_first_workspace.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateFirstWorkspaceViewModel_HiltModules {
  private CreateFirstWorkspaceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateFirstWorkspaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateFirstWorkspaceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateFirstWorkspaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
