/*
 * Hooks CreateColumnViewModel into Hilt's view-model map. BindsModule, installed in
 * ViewModelComponent, supplies the instance under the CreateColumnViewModel class key. KeyModule,
 * installed in ActivityRetainedComponent, marks that key in the key set by mapping it to true.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateColumnViewModel_HiltModules {
  /**
   * The private constructor blocks outside instantiation; the class only groups BindsModule and
   * KeyModule.
   */
  private CreateColumnViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding has no body. It forwards the CreateColumnViewModel it is given, typed as
     * ViewModel, into the map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        CreateColumnViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(CreateColumnViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CreateColumnViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the only value this entry ever carries; the class key is what marks
      // the view model.
      return true;
    }
  }
}
