/*
 * Registers AssigneeManagerViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, places the view model in a ViewModel map under its class key. KeyModule, in
 * the ActivityRetainedComponent, puts a true entry with the same key in a key map, marking the
 * class as available before any instance exists.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssigneeManagerViewModel_HiltModules {
  private AssigneeManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the component's own binding for AssigneeManagerViewModel, exposed as
     * ViewModel; nothing extra is built here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssigneeManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssigneeManagerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true: the entry records only the presence of the key, not any setting.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AssigneeManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
