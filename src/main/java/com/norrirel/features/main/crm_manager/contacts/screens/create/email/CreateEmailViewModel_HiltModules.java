package com.norrirel.features.main.crm_manager.contacts.screens.create.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds two modules; the private constructor keeps it from being instantiated.
 */
public final class CreateEmailViewModel_HiltModules {
  private CreateEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the ViewModel to the ViewModel map keyed by class name, so the class is not loaded just
     * to build the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateEmailViewModel.class)
    public abstract ViewModel binds(CreateEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of this key marks the ViewModel as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
