package com.norrirel.features.main.task_manager.file_manager.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FileTaskManagerViewModel_HiltModules {
  private FileTaskManagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key, for lookup by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FileTaskManagerViewModel.class)
    public abstract ViewModel binds(FileTaskManagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Presence marker under the same class key; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FileTaskManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
