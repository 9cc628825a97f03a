package com.norrirel.widget.config.main.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map modules that let the ViewModel be found by its class. This holder has no
 * instances.
 */
public final class WidgetSettingsViewModel_HiltModules {
  private WidgetSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a present-marker for the class key. The value true carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WidgetSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel into the ViewModel map under its class. The lazy key delays loading the
     * class until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WidgetSettingsViewModel.class)
    public abstract ViewModel binds(WidgetSettingsViewModel vm);
  }
}
