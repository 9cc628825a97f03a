package com.norrirel.features.main.task_manager.signatures.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignaturesTaskManagerViewModel_HiltModules {
    private SignaturesTaskManagerViewModel_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * The class-name key defers loading SignaturesTaskManagerViewModel until a lookup asks for
         * it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(SignaturesTaskManagerViewModel.class)
        public abstract ViewModel binds(SignaturesTaskManagerViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * The key alone marks the ViewModel as available. The value is always true.
         */
        @Provides
        @IntoMap
        @LazyClassKey(SignaturesTaskManagerViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
