package com.norrirel.features.main.crm_manager.contacts.screens.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds two modules; the private constructor keeps it from being instantiated.
 */
public final class ContactManagerViewModel_HiltModules {
  private ContactManagerViewModel_HiltModules() {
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
    @LazyClassKey(ContactManagerViewModel.class)
    public abstract ViewModel binds(ContactManagerViewModel vm);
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
    @LazyClassKey(ContactManagerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
