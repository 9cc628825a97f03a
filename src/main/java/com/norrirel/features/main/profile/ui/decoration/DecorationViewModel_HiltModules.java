package com.norrirel.features.main.profile.ui.decoration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules; the private constructor keeps it from being instantiated.
 */
public final class DecorationViewModel_HiltModules {
  private DecorationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts DecorationViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DecorationViewModel.class)
    public abstract ViewModel binds(DecorationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DecorationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
