/*
 * Registers CommentsTaskSettingsViewModel with Hilt: BindsModule maps its class key to the
 * instance inside the view model component, and KeyModule adds the same key to the
 * activity-retained component's key set, which Hilt uses to tell that the class is one of its view
 * models.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentsTaskSettingsViewModel_HiltModules {
  private CommentsTaskSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommentsTaskSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommentsTaskSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommentsTaskSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the entry's key carries the meaning.
      return true;
    }
  }
}
