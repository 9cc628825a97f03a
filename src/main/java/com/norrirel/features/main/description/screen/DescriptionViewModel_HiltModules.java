package com.norrirel.features.main.description.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DescriptionViewModel_HiltModules {
  private DescriptionViewModel_HiltModules() {
  }

  /**
   * Adds true under the DescriptionViewModel key. Only the key's presence matters.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DescriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the same class as KeyModule so both maps line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DescriptionViewModel.class)
    public abstract ViewModel binds(DescriptionViewModel vm);
  }
}
