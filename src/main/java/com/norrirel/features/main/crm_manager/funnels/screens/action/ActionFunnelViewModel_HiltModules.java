package com.norrirel.features.main.crm_manager.funnels.screens.action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionFunnelViewModel_HiltModules {
  private ActionFunnelViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers ActionFunnelViewModel as a key. Only the key carries meaning, because the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActionFunnelViewModel.class)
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
    @LazyClassKey(ActionFunnelViewModel.class)
    public abstract ViewModel binds(ActionFunnelViewModel vm);
  }
}
