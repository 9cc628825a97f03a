/*
 * Registers SignaturesDealManagerViewModel for Hilt's view-model lookup. The ViewModelComponent
 * module binds the instance as a ViewModel under its lazy class key, and the
 * ActivityRetainedComponent module adds that same key to the key set. Both halves need the same
 * key to line up.
 */
package com.norrirel.features.main.crm_manager.signatures.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignaturesDealManagerViewModel_HiltModules {
  private SignaturesDealManagerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignaturesDealManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignaturesDealManagerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true for every call; the key entry is what matters, and the value is never used to
     * choose anything.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SignaturesDealManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
