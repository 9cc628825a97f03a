/*
 * Registers ChooseTimeZoneViewModel with Hilt. BindsModule, in the view-model component, maps its
 * class key to the instance in Hilt's ViewModel map. KeyModule, in the activity-retained
 * component, adds the same class key to the key set. Both keys must name the same class.
 */
package com.norrirel.features.main.profile.ui.timeZone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseTimeZoneViewModel_HiltModules {
  private ChooseTimeZoneViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected ChooseTimeZoneViewModel itself, widened to ViewModel. The
     * class key is what Hilt uses to find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseTimeZoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseTimeZoneViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseTimeZoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The key set uses only the class key, and the constant true is just the value stored
      // alongside it.
      return true;
    }
  }
}
