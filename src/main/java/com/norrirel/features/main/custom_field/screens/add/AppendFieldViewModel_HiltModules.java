package com.norrirel.features.main.custom_field.screens.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppendFieldViewModel_HiltModules {
  private AppendFieldViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers AppendFieldViewModel in the ViewModel map under a lazy class key, so the class
     * loads only when its entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppendFieldViewModel.class)
    public abstract ViewModel binds(AppendFieldViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks AppendFieldViewModel as a known view model key; nothing shown
     * reads it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppendFieldViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
