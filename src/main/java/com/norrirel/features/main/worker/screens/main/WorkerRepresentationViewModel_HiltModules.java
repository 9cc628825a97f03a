/*
 * Registers WorkerRepresentationViewModel with Hilt through two Dagger modules. One binds the view
 * model into the ViewModel map of the view-model component; the other adds its class key to the
 * key set in the activity-retained component. Both entries are keyed by the class through
 * @LazyClassKey.
 */
package com.norrirel.features.main.worker.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkerRepresentationViewModel_HiltModules {
  private WorkerRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkerRepresentationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkerRepresentationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a presence marker; Hilt reads the key set to learn which view models
     * it may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkerRepresentationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
