/*
 * Registers ChooseMultiContactsViewModel with Hilt through two Dagger modules that work as a pair.
 * BindsModule puts the injected view model into a class-keyed map in the view model component.
 * KeyModule adds the same class key to the activity-retained key set that Hilt consults before
 * creating a view model by injection.
 */
package com.norrirel.features.choose.multi_contacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseMultiContactsViewModel_HiltModules {
  private ChooseMultiContactsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMultiContactsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMultiContactsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMultiContactsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key matters rather than this value; true just marks the class as present in the set.
      return true;
    }
  }
}
