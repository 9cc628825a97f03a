package com.norrirel.features.main.profile.ui.timeZone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseTimeZoneViewModel_HiltModules {
  private ChooseTimeZoneViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ChooseTimeZoneViewModel to the ViewModel map under its class key, so the map-based
     * ViewModel factory can build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseTimeZoneViewModel.class)
    public abstract ViewModel binds(ChooseTimeZoneViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseTimeZoneViewModel.class)
    public static boolean provide() {

      return true;
    }
  }
}
