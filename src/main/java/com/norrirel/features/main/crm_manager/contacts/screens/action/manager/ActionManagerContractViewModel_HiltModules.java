package com.norrirel.features.main.crm_manager.contacts.screens.action.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionManagerContractViewModel_HiltModules {
  private ActionManagerContractViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ActionManagerContractViewModel to the ViewModel map under a lazy class key, which
     * defers class resolution until lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionManagerContractViewModel.class)
    public abstract ViewModel binds(ActionManagerContractViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is a marker value; what matters is that the key is registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActionManagerContractViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
