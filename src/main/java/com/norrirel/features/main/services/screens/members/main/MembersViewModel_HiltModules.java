/*
 * Makes MembersViewModel available to Hilt's ViewModel lookup. A ViewModel-scoped map binding
 * supplies the instance by class key. An activity-retained key-set entry with the same key
 * registers the class.
 */
package com.norrirel.features.main.services.screens.members.main;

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

public final class MembersViewModel_HiltModules {
  private MembersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule entry so the map entry and the key-set entry name the same
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MembersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; what registers the class is the key placed in the set.
      return true;
    }
  }
}
