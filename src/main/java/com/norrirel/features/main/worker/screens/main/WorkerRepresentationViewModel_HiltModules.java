package com.norrirel.features.main.worker.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkerRepresentationViewModel_HiltModules {
  private WorkerRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this ViewModel to the ViewModel map under its class key, so it can be looked up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkerRepresentationViewModel.class)
    public abstract ViewModel binds(WorkerRepresentationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class key in a second map, whose value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkerRepresentationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
