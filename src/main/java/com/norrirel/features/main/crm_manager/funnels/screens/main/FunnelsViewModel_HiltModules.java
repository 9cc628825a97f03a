package com.norrirel.features.main.crm_manager.funnels.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FunnelsViewModel_HiltModules {
  private FunnelsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers FunnelsViewModel as a key. Only the key carries meaning, because the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FunnelsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under the same class key. Both keys must stay
     * identical.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FunnelsViewModel.class)
    public abstract ViewModel binds(FunnelsViewModel vm);
  }
}
