package com.norrirel.features.main.crm_manager.companies.screens.action.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ActionCompanyViewModel in the ViewModel maps, keyed lazily by its class.
 */
public final class ActionCompanyViewModel_HiltModules {
  private ActionCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to this view model so it can be built by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionCompanyViewModel.class)
    public abstract ViewModel binds(ActionCompanyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionCompanyViewModel.class)
    public static boolean provide() {
      // Always true; the key being present, not this value, marks the class as injectable.
      return true;
    }
  }
}
