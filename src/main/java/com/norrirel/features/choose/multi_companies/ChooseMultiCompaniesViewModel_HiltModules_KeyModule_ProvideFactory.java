/*
 * Supplies the boolean marker that KeyModule contributes for ChooseMultiCompaniesViewModel. It
 * delegates to KeyModule.provide so the value has a single source, and create hands out one shared
 * factory instance.
 */
package com.norrirel.features.choose.multi_companies;

import dagger.internal.Factory;

public final class ChooseMultiCompaniesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMultiCompaniesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMultiCompaniesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization builds this once, when create first touches the holder class.
     */
    private static final ChooseMultiCompaniesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMultiCompaniesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
