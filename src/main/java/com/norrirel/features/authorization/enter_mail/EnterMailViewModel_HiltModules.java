/*
 * Registers EnterMailViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, adds the view model to a map keyed by its class and typed as ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to a key set. The
 * outer class only groups the two and cannot be instantiated.
 */
package com.norrirel.features.authorization.enter_mail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterMailViewModel_HiltModules {
  private EnterMailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model under the ViewModel type, keyed by its class, so it can be
     * looked up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnterMailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterMailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's key is what registers the class. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EnterMailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
