/*
 * Exposes SignaturesDealManagerViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, so get() and provide() both return true.
 */
package com.norrirel.features.main.crm_manager.signatures.screen;

import dagger.internal.Factory;

public final class SignaturesDealManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignaturesDealManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignaturesDealManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is lazy and shared: the JVM creates it once, the first time create() loads this
   * holder.
   */
  private static final class InstanceHolder {
    private static final SignaturesDealManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignaturesDealManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
