package com.norrirel.features.main.task_manager.filter.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only a holder for the two nested modules. The private constructor keeps it from being
 * instantiated.
 */
public final class FilterTaskViewModel_HiltModules {
  private FilterTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks FilterTaskViewModel's class key as present. The key must match the one in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FilterTaskViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel under that same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilterTaskViewModel.class)
    public abstract ViewModel binds(FilterTaskViewModel vm);
  }
}
