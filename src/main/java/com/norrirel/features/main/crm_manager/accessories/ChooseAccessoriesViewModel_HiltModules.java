package com.norrirel.features.main.crm_manager.accessories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseAccessoriesViewModel_HiltModules {
  private ChooseAccessoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseAccessoriesViewModel.class)
    public abstract ViewModel binds(ChooseAccessoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key. The boolean is always true; only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseAccessoriesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
