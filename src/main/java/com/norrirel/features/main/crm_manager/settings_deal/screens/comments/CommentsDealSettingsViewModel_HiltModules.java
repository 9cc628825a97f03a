/*
 * Registers CommentsDealSettingsViewModel with Hilt's view model lookup through two Dagger modules
 * keyed on the same class. BindsModule, installed in the ViewModelComponent, adds the view model
 * to the map of ViewModel bindings. KeyModule, installed in the ActivityRetainedComponent, adds a
 * true entry under that key to the Hilt view model key set.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentsDealSettingsViewModel_HiltModules {
  /**
   * The private constructor means the outer class is only a container for the two modules and is
   * never created.
   */
  private CommentsDealSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommentsDealSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommentsDealSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommentsDealSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the class key in the annotations above is what names the view model in
      // the key set.
      return true;
    }
  }
}
