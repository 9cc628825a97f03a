package com.norrirel.features.main.crm_manager.deals.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealRepresentationViewModel_HiltModules {
  private DealRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DealRepresentationViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DealRepresentationViewModel.class)
    public abstract ViewModel binds(DealRepresentationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same key. Both modules must use matching keys for lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DealRepresentationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
