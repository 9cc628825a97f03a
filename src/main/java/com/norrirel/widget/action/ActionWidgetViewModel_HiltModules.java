/*
 * Registers ActionWidgetViewModel with Hilt's view-model lookup through two entries keyed by the
 * class. BindsModule, installed in the view-model component, maps the key to the view model
 * instance. KeyModule, installed in the activity-retained component, adds the same key to the key
 * set that tells Hilt which classes it may create.
 */
package com.norrirel.widget.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionWidgetViewModel_HiltModules {
  private ActionWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionWidgetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the lookup; the value true is a marker.
      return true;
    }
  }
}
