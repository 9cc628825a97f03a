package com.norrirel.features.main.global_search.screens.crm.deals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchDealsViewModel_HiltModules {
  private SearchDealsViewModel_HiltModules() {
  }

  /**
   * Adds true under the SearchDealsViewModel key. Only the key's presence matters.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchDealsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the same class as KeyModule so both maps line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchDealsViewModel.class)
    public abstract ViewModel binds(SearchDealsViewModel vm);
  }
}
