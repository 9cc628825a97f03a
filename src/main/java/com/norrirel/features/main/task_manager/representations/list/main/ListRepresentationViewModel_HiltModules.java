package com.norrirel.features.main.task_manager.representations.list.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register ListRepresentationViewModel. The private constructor
 * prevents instances.
 */
public final class ListRepresentationViewModel_HiltModules {
  private ListRepresentationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ListRepresentationViewModel to a ViewModel map keyed by its class. LazyClassKey avoids
     * loading the class just to build the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ListRepresentationViewModel.class)
    public abstract ViewModel binds(ListRepresentationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a constant true under the same class key, so the key map has an entry matching the
     * binding in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ListRepresentationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
