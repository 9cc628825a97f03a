/*
 * Registers AboutAppViewModel with Hilt's view-model lookup through two Dagger modules. One binds
 * the instance into a ViewModel map in the ViewModelComponent; the other adds its class key to a
 * key set in the ActivityRetainedComponent.
 */
package com.norrirel.features.main.profile.ui.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutAppViewModel_HiltModules {
  private AboutAppViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutAppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutAppViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a marker value; the class key is what records this view model in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AboutAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
