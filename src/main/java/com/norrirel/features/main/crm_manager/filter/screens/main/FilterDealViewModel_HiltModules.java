package com.norrirel.features.main.crm_manager.filter.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register FilterDealViewModel under its class key. The private
 * constructor blocks instantiation.
 */
public final class FilterDealViewModel_HiltModules {
  private FilterDealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilterDealViewModel.class)
    public abstract ViewModel binds(FilterDealViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FilterDealViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
