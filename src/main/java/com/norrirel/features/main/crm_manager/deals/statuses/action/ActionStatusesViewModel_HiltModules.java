/*
 * Registers ActionStatusesViewModel with Hilt's view model lookup through two Dagger modules that
 * must agree on the key. BindsModule, in the ViewModelComponent, maps the view model's class to
 * its ViewModel binding. KeyModule, in the ActivityRetainedComponent, places the same class key in
 * a key set with the value true. The outer class only groups the two modules and has a private
 * constructor.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionStatusesViewModel_HiltModules {
  private ActionStatusesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal KeyModule's key. An entry without a matching key set entry is not offered
     * to Hilt's view model creation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionStatusesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionStatusesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, which is why the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActionStatusesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
