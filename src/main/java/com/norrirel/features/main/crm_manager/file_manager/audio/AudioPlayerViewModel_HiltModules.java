package com.norrirel.features.main.crm_manager.file_manager.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register AudioPlayerViewModel under its class key. The private
 * constructor keeps it from being instantiated.
 */
public final class AudioPlayerViewModel_HiltModules {
  private AudioPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    public abstract ViewModel binds(AudioPlayerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the key as present. It carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
