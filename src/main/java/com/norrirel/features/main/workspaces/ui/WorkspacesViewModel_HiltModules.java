package com.norrirel.features.main.workspaces.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register WorkspacesViewModel under its class key. It has no
 * instances.
 */
public final class WorkspacesViewModel_HiltModules {
  private WorkspacesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map under a lazy class key, so the class is resolved only
     * on lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkspacesViewModel.class)
    public abstract ViewModel binds(WorkspacesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkspacesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
