/*
 * Registers ShareDocumentViewModel with Hilt's view model lookup in two parts that share one class
 * key. KeyModule, installed in the activity-retained component, adds the key to the key set.
 * BindsModule, installed in the view model component, maps that same key to the ViewModel
 * instance.
 */
package com.norrirel.features.main.knowledge_base.document.screens.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareDocumentViewModel_HiltModules {
  private ShareDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no information; only the key's presence in the key set counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so the map lookup returns
     * it without a cast at the injection site.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareDocumentViewModel vm);
  }
}
