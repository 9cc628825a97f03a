package com.norrirel.features.main.task_manager.projects.screens.create.portfolio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePortfolioViewModel_HiltModules {
  private CreatePortfolioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to the ViewModel map. The lazy class key means the class is only loaded
     * when that entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreatePortfolioViewModel.class)
    public abstract ViewModel binds(CreatePortfolioViewModel vm);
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
    @LazyClassKey(CreatePortfolioViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
