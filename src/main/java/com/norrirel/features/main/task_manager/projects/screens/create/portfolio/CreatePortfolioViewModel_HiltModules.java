/*
 * Registers CreatePortfolioViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, binds the class into the ViewModel map under its class key. KeyModule, in the
 * activity-retained component, puts the same key into the key set, which marks the class as an
 * injectable view model. Both modules must share the class key for the lookup to work.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.portfolio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePortfolioViewModel_HiltModules {
  private CreatePortfolioViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreatePortfolioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePortfolioViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePortfolioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is only a marker; the key set depends on the entry being present.
      return true;
    }
  }
}
