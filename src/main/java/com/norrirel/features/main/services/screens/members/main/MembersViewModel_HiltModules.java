package com.norrirel.features.main.services.screens.members.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MembersViewModel_HiltModules {
  private MembersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds MembersViewModel into the ViewModel map under its own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    public abstract ViewModel binds(MembersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is never significant; this entry only registers MembersViewModel as a key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
