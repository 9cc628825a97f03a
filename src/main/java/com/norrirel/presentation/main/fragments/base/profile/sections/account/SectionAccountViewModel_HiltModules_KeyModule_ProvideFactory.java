/*
 * Dagger Factory wrapper that delegates to SectionAccountViewModel's KeyModule.provide.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.account;

import dagger.internal.Factory;

public final class SectionAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SectionAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance rather than allocating per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SectionAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on first access to the holder class and reused afterward.
     */
    private static final SectionAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
