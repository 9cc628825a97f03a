/*
 * Makes ChooseProjectViewModel reachable through Hilt's view model map. BindsModule, in the view
 * model component, binds the class key to the injected instance. KeyModule, in the
 * activity-retained component, contributes the same key to a key set, so both halves must name the
 * same class.
 */
package com.norrirel.features.choose.project.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseProjectViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, so it is never instantiated.
   */
  private ChooseProjectViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseProjectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseProjectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseProjectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries nothing; the class key from the annotations is what identifies
      // this view model in the key set.
      return true;
    }
  }
}
