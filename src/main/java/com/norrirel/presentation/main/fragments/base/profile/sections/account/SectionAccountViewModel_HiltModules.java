/*
 * Registers SectionAccountViewModel with Hilt's view-model lookup. One module adds its class key
 * to the activity-retained key set. The other binds the instance into the ViewModel map in the
 * view-model component. Both must share one key so the view model is found and built.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SectionAccountViewModel_HiltModules {
  private SectionAccountViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters; the true value is a placeholder the key-set map requires.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SectionAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key, built through its
     * factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SectionAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SectionAccountViewModel vm);
  }
}
