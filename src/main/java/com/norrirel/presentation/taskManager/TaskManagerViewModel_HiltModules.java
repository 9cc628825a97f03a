package com.norrirel.presentation.taskManager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two Hilt modules that register TaskManagerViewModel by class key. It is never
 * instantiated.
 */
public final class TaskManagerViewModel_HiltModules {
  private TaskManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map of ViewModel bindings, keyed by its class, so it can be
     * looked up by type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TaskManagerViewModel.class)
    public abstract ViewModel binds(TaskManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A key-only entry marking the class as registered. The constant true carries no other meaning
     * here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TaskManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
