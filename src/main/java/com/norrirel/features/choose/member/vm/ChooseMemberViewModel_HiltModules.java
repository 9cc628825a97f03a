/*
 * Registers ChooseMemberViewModel with Hilt in two parts. BindsModule, in the ViewModel component,
 * places the ViewModel in the class-keyed map Hilt builds view models from. KeyModule, in the
 * activity-retained component, adds the class key to the key set Hilt checks to accept the class
 * as injected.
 */
package com.norrirel.features.choose.member.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseMemberViewModel_HiltModules {
  /**
   * Private, so the outer class is never instantiated.
   */
  private ChooseMemberViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMemberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMemberViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMemberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
