package com.norrirel.features.choose.avatar.screens.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel multibinding map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker; the key set lists the view models Hilt can inject.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
