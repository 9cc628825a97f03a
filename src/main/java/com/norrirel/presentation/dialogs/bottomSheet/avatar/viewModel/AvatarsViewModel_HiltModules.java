/*
 * Registers AvatarsViewModel with Hilt's view model support through two Dagger modules that share
 * the same class key. The outer holder and both modules have private constructors, so none of them
 * can be instantiated.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AvatarsViewModel_HiltModules {
  private AvatarsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModelComponent's map of ViewModel bindings, keyed by its
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AvatarsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AvatarsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records the key in the activity-retained scope; the value true carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AvatarsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
