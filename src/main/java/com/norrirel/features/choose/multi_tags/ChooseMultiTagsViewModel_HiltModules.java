/*
 * Registers ChooseMultiTagsViewModel with Hilt in two halves. BindsModule, installed in
 * ViewModelComponent, puts the view model into the map of ViewModel bindings keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds that same class to the key set that
 * marks Hilt view models.
 */
package com.norrirel.features.choose.multi_tags;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseMultiTagsViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private ChooseMultiTagsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMultiTagsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMultiTagsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMultiTagsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the class key registered with it matters.
      return true;
    }
  }
}
