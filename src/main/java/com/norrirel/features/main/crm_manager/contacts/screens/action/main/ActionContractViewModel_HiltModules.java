package com.norrirel.features.main.crm_manager.contacts.screens.action.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionContractViewModel_HiltModules {
  private ActionContractViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ActionContractViewModel into the ViewModel map under a lazy class key, so the class is
     * not loaded until looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionContractViewModel.class)
    public abstract ViewModel binds(ActionContractViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a fixed marker; only the presence of the key is read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActionContractViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
