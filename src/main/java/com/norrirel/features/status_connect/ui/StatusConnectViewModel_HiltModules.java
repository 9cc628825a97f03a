package com.norrirel.features.status_connect.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the modules that register StatusConnectViewModel under its class key. It has no instances.
 */
public final class StatusConnectViewModel_HiltModules {
  private StatusConnectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map under a lazy class key, so the class is resolved only
     * on lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StatusConnectViewModel.class)
    public abstract ViewModel binds(StatusConnectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the key's presence in the map is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StatusConnectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
