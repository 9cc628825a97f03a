/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean and boxes its constant true for the
 * key-set map. create hands out one instance, built when the nested holder class is first
 * initialised, which the JVM does once.
 */
package com.norrirel.features.main.knowledge_base.document.screens.main;

import dagger.internal.Factory;

public final class DocumentRepresentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentRepresentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentRepresentationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DocumentRepresentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentRepresentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
