package com.norrirel.features.main.crm_manager.signatures.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignaturesDealManagerViewModel_HiltModules {
  private SignaturesDealManagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers SignaturesDealManagerViewModel in the ViewModel map under a lazy class key, so the
     * class loads only when that entry is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SignaturesDealManagerViewModel.class)
    public abstract ViewModel binds(SignaturesDealManagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks SignaturesDealManagerViewModel as a known view model key; nothing
     * shown reads it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SignaturesDealManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
