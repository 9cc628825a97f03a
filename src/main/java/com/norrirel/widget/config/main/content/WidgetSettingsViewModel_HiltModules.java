/*
 * Registers WidgetSettingsViewModel with Hilt's ViewModel lookup in two halves. KeyModule is
 * installed in the activity-retained component and adds the ViewModel's class key, with a constant
 * true, to the set of injectable ViewModel keys. BindsModule is installed in the ViewModel
 * component and maps the same class key to the concrete instance, typed as ViewModel. Both use the
 * same key so the two entries line up.
 */
package com.norrirel.widget.config.main.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WidgetSettingsViewModel_HiltModules {
  /**
   * The constructor is private so the holder is never instantiated; it only groups the nested
   * modules.
   */
  private WidgetSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WidgetSettingsViewModel.class)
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
    @LazyClassKey(WidgetSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetSettingsViewModel vm);
  }
}
