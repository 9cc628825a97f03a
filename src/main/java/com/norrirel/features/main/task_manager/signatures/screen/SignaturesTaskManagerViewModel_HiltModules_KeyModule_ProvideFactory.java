/*
 * Exposes SignaturesTaskManagerViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean, so every get() yields true.
 */
package com.norrirel.features.main.task_manager.signatures.screen;

import dagger.internal.Factory;

public final class SignaturesTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SignaturesTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // A single shared instance is handed out because the factory has no fields; InstanceHolder
        // creates it when first accessed.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SignaturesTaskManagerViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final SignaturesTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignaturesTaskManagerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
