/*
 * Makes OptionCustomFieldSettingsViewModel available through Hilt's view model lookup. The binds
 * module maps its class key to the injected instance inside ViewModelComponent, and the key module
 * records the same class in ActivityRetainedComponent's key set.
 */
package com.norrirel.features.main.custom_field.screens.settings.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OptionCustomFieldSettingsViewModel_HiltModules {
  private OptionCustomFieldSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OptionCustomFieldSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OptionCustomFieldSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OptionCustomFieldSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
