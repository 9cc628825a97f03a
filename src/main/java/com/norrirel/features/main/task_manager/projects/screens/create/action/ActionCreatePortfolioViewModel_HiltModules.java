package com.norrirel.features.main.task_manager.projects.screens.create.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionCreatePortfolioViewModel_HiltModules {
  private ActionCreatePortfolioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this view model in the ViewModel map. The lazy class key means the class is only
     * loaded when that entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionCreatePortfolioViewModel.class)
    public abstract ViewModel binds(ActionCreatePortfolioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only records that the class has a registered entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActionCreatePortfolioViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
