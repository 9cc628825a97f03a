package com.norrirel.widget.config.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppWidgetConfigViewModel_HiltModules {
  private AppWidgetConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the Hilt ViewModel map under its class key. The lazy key avoids
     * loading the class until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppWidgetConfigViewModel.class)
    public abstract ViewModel binds(AppWidgetConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppWidgetConfigViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
