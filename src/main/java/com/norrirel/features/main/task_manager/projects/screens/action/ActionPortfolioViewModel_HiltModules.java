/*
 * Registers ActionPortfolioViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the class into the ViewModel map under its class
 * key. KeyModule, installed in the activity-retained component, adds the same key to the key set,
 * which marks the class as an injectable view model.
 */
package com.norrirel.features.main.task_manager.projects.screens.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionPortfolioViewModel_HiltModules {
  private ActionPortfolioViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionPortfolioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionPortfolioViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionPortfolioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key is present; the key set relies on the entry existing,
      // not on its value.
      return true;
    }
  }
}
