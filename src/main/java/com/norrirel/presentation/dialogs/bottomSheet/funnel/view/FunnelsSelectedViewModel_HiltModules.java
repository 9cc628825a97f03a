package com.norrirel.presentation.dialogs.bottomSheet.funnel.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FunnelsSelectedViewModel_HiltModules {
  private FunnelsSelectedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FunnelsSelectedViewModel.class)
    public abstract ViewModel binds(FunnelsSelectedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of this class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FunnelsSelectedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
