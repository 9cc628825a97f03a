package com.norrirel.features.main.crm_manager.deals.paging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only a holder for the two modules below. The private constructor keeps it from being
 * instantiated.
 */
public final class DealsByStatusFunnelPagingViewModel_HiltModules {
  private DealsByStatusFunnelPagingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model as a ViewModel under its class key. LazyClassKey keys by class
     * name, so the class is loaded only when it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DealsByStatusFunnelPagingViewModel.class)
    public abstract ViewModel binds(DealsByStatusFunnelPagingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a known view model key. Only the entry's presence counts, and the value
     * is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DealsByStatusFunnelPagingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
