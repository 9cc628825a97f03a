/*
 * Registers SignInViewModel with Hilt through two modules. BindsModule, in ViewModelComponent,
 * maps the view model's class to the instance, typed as ViewModel. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to a key set. The outer class only groups
 * them.
 */
package com.norrirel.features.authorization.sign_in;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the view model be looked up by its class and returned as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key does the registering. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
