package com.norrirel.features.main.task_manager.accessories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseAccessoriesViewModel_HiltModules {
  private ChooseAccessoriesViewModel_HiltModules() {
  }

  /**
   * Registers the view model in the ViewModel map under its own class, so it can be found by that
   * class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseAccessoriesViewModel.class)
    public abstract ViewModel binds(ChooseAccessoriesViewModel vm);
  }

  /**
   * The true value only marks the class key as present. The key must match the one in BindsModule.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseAccessoriesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
