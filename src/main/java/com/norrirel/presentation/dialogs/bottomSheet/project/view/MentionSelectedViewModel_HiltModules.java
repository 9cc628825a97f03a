/*
 * Registers MentionSelectedViewModel with Hilt's view model lookup through two modules that must
 * use the same class key. KeyModule, installed in the activity-retained component, marks the class
 * as an injectable view model. BindsModule, installed in the view model component, maps that key
 * to the instance built by the class's injectable constructor.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MentionSelectedViewModel_HiltModules {
  private MentionSelectedViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MentionSelectedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the map entry matters. The value is a constant marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MentionSelectedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MentionSelectedViewModel vm);
  }
}
