/*
 * Makes GalleryViewModel discoverable by Hilt's ViewModel machinery. BindsModule lives in the
 * ViewModel component and adds the instance to a ViewModel map under its class key. KeyModule
 * lives in the activity-retained component and records the same key in a key set. The two keys
 * must match for the lookup to resolve.
 */
package com.norrirel.features.choose.avatar.screens.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set only records which keys exist, so this value is fixed at true.
      return true;
    }
  }
}
