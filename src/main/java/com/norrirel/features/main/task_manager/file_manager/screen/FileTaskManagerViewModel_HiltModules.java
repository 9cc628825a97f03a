/*
 * Registers FileTaskManagerViewModel with Hilt through two modules. BindsModule places the class
 * in the ViewModel map of the view model component. KeyModule records its class key in a key set
 * of the activity-retained component.
 */
package com.norrirel.features.main.task_manager.file_manager.screen;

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

public final class FileTaskManagerViewModel_HiltModules {
  private FileTaskManagerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileTaskManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileTaskManagerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileTaskManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set counts, so the returned value is a fixed marker.
      return true;
    }
  }
}
