package com.norrirel.widget.config.main.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the key and binding modules that expose FilterWidgetSettingsViewModel for lookup by class.
 * This holder is never instantiated.
 */
public final class FilterWidgetSettingsViewModel_HiltModules {
  private FilterWidgetSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks FilterWidgetSettingsViewModel as present in the key map. The value true carries no
     * data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FilterWidgetSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the ViewModel in the ViewModel map under its class. The lazy key loads the class only
     * when it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilterWidgetSettingsViewModel.class)
    public abstract ViewModel binds(FilterWidgetSettingsViewModel vm);
  }
}
