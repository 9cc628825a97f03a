package com.norrirel.features.main.crm_manager.funnels.screens.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateFunnelViewModel_HiltModules {
  private CreateFunnelViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers CreateFunnelViewModel as a key. Only the key carries meaning, because the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateFunnelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under the same class key. Both keys must stay
     * identical.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateFunnelViewModel.class)
    public abstract ViewModel binds(CreateFunnelViewModel vm);
  }
}
