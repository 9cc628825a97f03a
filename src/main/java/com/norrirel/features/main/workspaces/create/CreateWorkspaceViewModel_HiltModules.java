package com.norrirel.features.main.workspaces.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateWorkspaceViewModel_HiltModules {
  private CreateWorkspaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class, keyed lazily by class name so the class isn't loaded just to fill
     * the map, to its ViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateWorkspaceViewModel.class)
    public abstract ViewModel binds(CreateWorkspaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only lists the class in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateWorkspaceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
