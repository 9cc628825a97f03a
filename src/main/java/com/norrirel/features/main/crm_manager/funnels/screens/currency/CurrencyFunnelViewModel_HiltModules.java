package com.norrirel.features.main.crm_manager.funnels.screens.currency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CurrencyFunnelViewModel_HiltModules {
  private CurrencyFunnelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its own class key, which is resolved
     * lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CurrencyFunnelViewModel.class)
    public abstract ViewModel binds(CurrencyFunnelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the class key is the entry that matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CurrencyFunnelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
