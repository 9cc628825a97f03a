/*
 * Hooks SignaturesTaskManagerViewModel into Hilt's view-model lookup with a pair of Dagger modules
 * keyed by the same lazy class key. BindsModule, in ViewModelComponent, maps that key to the view
 * model as a ViewModel. KeyModule, in ActivityRetainedComponent, adds a true entry under the key
 * to the key set.
 */
package com.norrirel.features.main.task_manager.signatures.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignaturesTaskManagerViewModel_HiltModules {
    private SignaturesTaskManagerViewModel_HiltModules() {}

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(SignaturesTaskManagerViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SignaturesTaskManagerViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(SignaturesTaskManagerViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
