/*
 * Registers InviteWorkspaceViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class to Hilt's view model key set in the activity-retained component. BindsModule maps the same
 * class key to the view model binding in the view model component, where Hilt looks it up when it
 * creates the view model.
 */
package com.norrirel.features.main.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InviteWorkspaceViewModel_HiltModules {
  private InviteWorkspaceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InviteWorkspaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InviteWorkspaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InviteWorkspaceViewModel vm);
  }
}
