/*
 * Registers DocumentRepresentationViewModel with Hilt using Dagger modules on two components.
 * KeyModule puts the class key, with the value true, into Hilt's view model key set in the
 * activity-retained component. BindsModule maps the same key to the injected view model as a
 * ViewModel in the view model component, where Hilt's view model factory finds it.
 */
package com.norrirel.features.main.knowledge_base.document.screens.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentRepresentationViewModel_HiltModules {
  private DocumentRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey stores the key by class name, so the view model class does not have to be
     * loaded just to build this map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DocumentRepresentationViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(DocumentRepresentationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentRepresentationViewModel vm);
  }
}
