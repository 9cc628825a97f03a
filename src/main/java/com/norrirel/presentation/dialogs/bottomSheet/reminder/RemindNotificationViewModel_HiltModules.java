/*
 * Registers RemindNotificationViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, adds the view model to the map of ViewModel
 * bindings under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set with the value true. The outer class only groups the two modules, and
 * its private constructor prevents instances.
 */
package com.norrirel.presentation.dialogs.bottomSheet.reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemindNotificationViewModel_HiltModules {
  private RemindNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemindNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemindNotificationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemindNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters for the key set. The constant true is the value
      // stored against RemindNotificationViewModel's class key.
      return true;
    }
  }
}
