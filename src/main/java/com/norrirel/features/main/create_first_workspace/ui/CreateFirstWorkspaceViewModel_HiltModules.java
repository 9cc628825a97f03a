package com.norrirel.features.main.create_first_workspace.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateFirstWorkspaceViewModel_HiltModules {
  private CreateFirstWorkspaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this view model in the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateFirstWorkspaceViewModel.class)
    public abstract ViewModel binds(CreateFirstWorkspaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key. The value is always true and carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateFirstWorkspaceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
