package com.norrirel.features.choose.currency;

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
     * Adds the view model to the ViewModel map under its class key, so a lookup by class finds
     * this binding.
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
     * Records that the class key exists. The value true carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CurrencyFunnelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
