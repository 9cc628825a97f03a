package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseContactViewModel_HiltModules {
  private ChooseContactViewModel_HiltModules() {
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
    @LazyClassKey(ChooseContactViewModel.class)
    public abstract ViewModel binds(ChooseContactViewModel vm);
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
    @LazyClassKey(ChooseContactViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
