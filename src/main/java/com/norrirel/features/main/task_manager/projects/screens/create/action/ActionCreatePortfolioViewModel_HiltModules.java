/*
 * Registers ActionCreatePortfolioViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, maps the class key to the ViewModel binding. KeyModule, in the
 * activity-retained component, adds that same class key to the key set, so the class is recognized
 * as an injectable view model. The two modules must use the same class key for the lookup to find
 * it.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionCreatePortfolioViewModel_HiltModules {
  private ActionCreatePortfolioViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionCreatePortfolioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionCreatePortfolioViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionCreatePortfolioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is a presence marker for the key set; the entry itself is what counts.
      return true;
    }
  }
}
