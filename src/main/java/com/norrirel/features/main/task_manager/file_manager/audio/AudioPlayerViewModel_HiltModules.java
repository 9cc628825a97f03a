package com.norrirel.features.main.task_manager.file_manager.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioPlayerViewModel_HiltModules {
  private AudioPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    public abstract ViewModel binds(AudioPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Boolean entry under the same class key only marks presence; its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
