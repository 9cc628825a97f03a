package com.norrirel.features.choose.multi_tags;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseMultiTagsViewModel_HiltModules {
  private ChooseMultiTagsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its own class key, which is resolved
     * lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseMultiTagsViewModel.class)
    public abstract ViewModel binds(ChooseMultiTagsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseMultiTagsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
