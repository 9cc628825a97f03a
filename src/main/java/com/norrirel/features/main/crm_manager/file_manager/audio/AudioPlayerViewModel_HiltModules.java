/*
 * Registers AudioPlayerViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * the ViewModelComponent, binds the ViewModel into the HiltViewModelMap under its class key.
 * KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.norrirel.features.main.crm_manager.file_manager.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioPlayerViewModel_HiltModules {
  private AudioPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioPlayerViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry is what records the class key in the key set; the value it carries is always
      // true.
      return true;
    }
  }
}
