/*
 * Registers ChooseBoardViewModel with Hilt in two parts. BindsModule, in the ViewModel component,
 * puts the ViewModel into the class-keyed map Hilt creates view models from. KeyModule, in the
 * activity-retained component, adds that class key to the key set Hilt uses to recognise the class
 * as one it injects.
 */
package com.norrirel.features.choose.board.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseBoardViewModel_HiltModules {
  /**
   * Private, so only the nested modules are ever used.
   */
  private ChooseBoardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseBoardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseBoardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseBoardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
