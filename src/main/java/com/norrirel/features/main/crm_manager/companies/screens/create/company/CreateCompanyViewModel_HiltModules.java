package com.norrirel.features.main.crm_manager.companies.screens.create.company;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers CreateCompanyViewModel in the ViewModel maps under its class as a lazy key.
 */
public final class CreateCompanyViewModel_HiltModules {
  private CreateCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the map for lookup by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateCompanyViewModel.class)
    public abstract ViewModel binds(CreateCompanyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateCompanyViewModel.class)
    public static boolean provide() {
      // Always true; the entry's key, not its value, records that the class is injectable.
      return true;
    }
  }
}
