package com.norrirel.features.main.crm_manager.create_deal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateDealViewModel_HiltModules {
  private CreateDealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers CreateDealViewModel in the ViewModel map. The class key must match the one in
     * KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateDealViewModel.class)
    public abstract ViewModel binds(CreateDealViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key with the constant true, so the class appears in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateDealViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
