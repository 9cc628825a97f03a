package com.norrirel.features.main.crm_manager.companies.screens.create.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePhoneViewModel_HiltModules {
  private CreatePhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key. KeyModule must use the same
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreatePhoneViewModel.class)
    public abstract ViewModel binds(CreatePhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePhoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
