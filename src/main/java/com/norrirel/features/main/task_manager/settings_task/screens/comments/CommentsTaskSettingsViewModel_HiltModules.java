package com.norrirel.features.main.task_manager.settings_task.screens.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentsTaskSettingsViewModel_HiltModules {
  private CommentsTaskSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key. LazyClassKey defers loading
     * that class until the key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommentsTaskSettingsViewModel.class)
    public abstract ViewModel binds(CommentsTaskSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class key with the value true. Only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommentsTaskSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
