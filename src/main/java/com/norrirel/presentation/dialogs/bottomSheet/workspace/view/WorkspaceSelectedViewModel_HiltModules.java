/*
 * Registers WorkspaceSelectedViewModel with Hilt's view-model lookup through two map contributions
 * keyed by the same class. KeyModule, in the activity-retained component, adds the class to the
 * key set. BindsModule, in the view-model component, maps the same key to the concrete instance as
 * a ViewModel. Both must use the same key for the view model to be found.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkspaceSelectedViewModel_HiltModules {
  private WorkspaceSelectedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning; the map entry's presence under this class key is what
     * counts. LazyClassKey defers loading the class until the key is looked up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkspaceSelectedViewModel.class)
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

    /**
     * Binds rather than Provides, so Dagger reuses the view model's own construction path through
     * its factory instead of a method body here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkspaceSelectedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkspaceSelectedViewModel vm);
  }
}
