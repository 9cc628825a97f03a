/*
 * Registers SectionSecurityViewModel with Hilt's view-model map in two parts. KeyModule, installed
 * in ActivityRetainedComponent, adds the class as a key to the key set. BindsModule, installed in
 * ViewModelComponent, maps the same class key to the SectionSecurityViewModel binding, exposed as
 * a plain ViewModel.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SectionSecurityViewModel_HiltModules {
  private SectionSecurityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SectionSecurityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed value; what this entry contributes is its LazyClassKey, not the boolean.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SectionSecurityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SectionSecurityViewModel vm);
  }
}
