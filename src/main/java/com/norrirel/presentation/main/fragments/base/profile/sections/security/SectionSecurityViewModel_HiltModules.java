package com.norrirel.presentation.main.fragments.base.profile.sections.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register SectionSecurityViewModel in the class-keyed ViewModel maps.
 */
public final class SectionSecurityViewModel_HiltModules {
  private SectionSecurityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SectionSecurityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same class key to the instance the factory supplies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SectionSecurityViewModel.class)
    public abstract ViewModel binds(SectionSecurityViewModel vm);
  }
}
