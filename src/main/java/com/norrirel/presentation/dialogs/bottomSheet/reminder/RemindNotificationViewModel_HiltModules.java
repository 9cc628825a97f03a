package com.norrirel.presentation.dialogs.bottomSheet.reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemindNotificationViewModel_HiltModules {
  private RemindNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in the map of ViewModel bindings, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RemindNotificationViewModel.class)
    public abstract ViewModel binds(RemindNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to a second map. The value true only marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemindNotificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
