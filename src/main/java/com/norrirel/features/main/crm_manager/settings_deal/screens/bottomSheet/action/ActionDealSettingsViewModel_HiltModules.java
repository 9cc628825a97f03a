package com.norrirel.features.main.crm_manager.settings_deal.screens.bottomSheet.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionDealSettingsViewModel_HiltModules {
  private ActionDealSettingsViewModel_HiltModules() {
  }

  /**
   * Registers ActionDealSettingsViewModel in the ViewModel map under its own class, so a lookup by
   * that class returns it.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionDealSettingsViewModel.class)
    public abstract ViewModel binds(ActionDealSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and serves only as a marker. The key's presence carries the
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActionDealSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
