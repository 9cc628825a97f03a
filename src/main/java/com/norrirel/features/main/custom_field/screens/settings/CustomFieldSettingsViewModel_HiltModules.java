package com.norrirel.features.main.custom_field.screens.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register CustomFieldSettingsViewModel. Its private constructor keeps
 * it from being instantiated.
 */
public final class CustomFieldSettingsViewModel_HiltModules {
  private CustomFieldSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Enters the view model into the ViewModel map under its class. LazyClassKey keeps the class
     * from loading until its key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CustomFieldSettingsViewModel.class)
    public abstract ViewModel binds(CustomFieldSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the true value carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomFieldSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
